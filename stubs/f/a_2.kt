// Stands for androidx.activity.result.contract.ActivityResultContracts as merged by R8, built by
// class id: 0 = StartActivityForResult, 1 = StartIntentSenderForResult.
package f

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
fun a_2(kind: Int): ActivityResultContract<Any?, ActivityResult> =
    (if (kind == 0) ActivityResultContracts.StartActivityForResult() else ActivityResultContracts.StartIntentSenderForResult())
        as ActivityResultContract<Any?, ActivityResult>
