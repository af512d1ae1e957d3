// Stands for androidx.compose.ui.text.AnnotatedString(text); text is the library's AnnotatedString.
package H0

import androidx.compose.ui.text.AnnotatedString

class g_2(value: String) {
    @JvmField val text: AnnotatedString = AnnotatedString(value)
}
