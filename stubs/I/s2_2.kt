// Stands for androidx.compose.material3.Typography under its minified field letters (declaration
// order displayLarge a .. labelSmall o). A view of the real typography in effect.
package I

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class s2_2(@JvmField val typography: Typography) {
    @JvmField val b: TextStyle = typography.displayMedium
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}
