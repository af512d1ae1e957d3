/*
 * Renders one story part as a row of two equal-width text cells: the part's text, forced to
 * left-to-right direction and drawn in the primary color, followed by its translation, which is
 * laid out right-to-left.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alrerio.app.domain.AlrerioStoryPart

/**
 * Shows a line next to its right-to-left counterpart, each taking half of the row.
 */
class LabeledTextContent(
    private val line: AlrerioStoryPart,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both cells use weight(1f), so they split the width left after the 12dp gap evenly;
            // on a 360dp row each cell gets (360 - 12) / 2 = 174dp.
            Text(
                text = line.text,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.5.sp,
                    textDirection = TextDirection.Ltr,
                    lineHeight = 22.sp,
                ),
            )
            // The override reaches only this Text, so the Row still orders its two cells by the
            // surrounding layout direction, while TextAlign.Start inside resolves to the right
            // edge.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Text(
                    text = line.translation,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.5.sp,
                        textDirection = TextDirection.Rtl,
                        lineHeight = 22.sp,
                    ),
                )
            }
        }
    }
}
