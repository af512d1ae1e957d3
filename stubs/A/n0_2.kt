// Stands for androidx.compose.foundation.text.KeyboardOptions built by its default-arguments
// constructor as (keyboardType, mask): 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email,
// 7 Password, 8 NumberPassword, 9 Decimal. options is the library's KeyboardOptions.
package A

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class n0_2(keyboardType: Int, mask: Int) {
    @JvmField
    val options: KeyboardOptions = if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
    )
}
