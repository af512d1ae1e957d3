/*
 * Chooses between two full-width buttons by style: Primary uses the kit's GradientButton, and
 * every other style uses an OutlinedButton with ButtonLabel inside and a 52 dp minimum height.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.lesson.ui.BouncyButtonStyle
import app.lesson.ui.ButtonLabel
import app.lesson.ui.GradientButton

/** Full-width action buttons: the primary style is the kit's gradient button, the secondary one is outlined. */
object ButtonComposer {
    /**
     * The caller's modifier is extended with fillMaxWidth, not replaced, so its padding and other
     * settings still apply.
     */
    @Composable
    fun PrimaryButton(
        text: String,
        icon: ImageVector,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        style: BouncyButtonStyle = BouncyButtonStyle.Primary,
        onClick: () -> Unit,
    ) {
        // Any BouncyButtonStyle other than Primary, whatever its value, takes the outlined branch.
        if (style == BouncyButtonStyle.Primary) {
            GradientButton(text, onClick, modifier.fillMaxWidth(), enabled, icon)
        } else {
            // The 52 dp minimum height is set only here; the gradient branch adds no height floor
            // of its own.
            OutlinedButton(onClick, modifier.fillMaxWidth().heightIn(min = 52.dp), enabled) { ButtonLabel(text, icon) }
        }
    }
}
