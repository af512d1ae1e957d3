// Stands for androidx.compose.ui.text.input.PasswordVisualTransformation (the default mask).
package M0

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class p_2 : VisualTransformation by PasswordVisualTransformation()
