// Stands for an R8-merged lambda: androidx.activity.result.ActivityResultCallback handing the
// result to a function.
package A

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class j0_2(private val function: (Any?) -> Any?) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        function(result)
    }
}
