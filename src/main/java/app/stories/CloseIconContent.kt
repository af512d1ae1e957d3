/*
 * Shows the count followed by a multiplication sign, so 1.5 renders as "1.5×".
 */
package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Both variants render the same label.
class CloseIconContent(val count: Float, val variant: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("${count}×")
    }
}
