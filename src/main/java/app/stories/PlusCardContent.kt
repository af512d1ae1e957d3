/*
 * Draws the premium membership card: a logo, a title, a description that depends on active and,
 * for active members only, a chip built from daysLeft. Mode 0 lays this out directly in a
 * centered, padded column with 12 dp spacing. Any other mode wraps the same mode 0 content in a
 * full-width GlassCard and passes the card's own receiver as the scope argument.
 */
package app.stories

import app.lesson.ui.PlusLogo
import app.lesson.ui.PlusChipLabel
import app.lesson.ui.PlusChipIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard

/**
 * daysLeft appears only inside the chip, so it has no visible effect while active is false.
 */
class PlusCardContent(
    val daysLeft: Int,
    val mode: Int,
    val active: Boolean
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(22.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlusLogo(Modifier.size(86.dp))
                Text(
                    "KAVELO Premium",
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The first message is shown to active members and the second to everyone else;
                // both are centered and drawn in the muted onSurfaceVariant color.
                Text(
                    if (active) "\u0639\u0636\u0648\u06cc\u062a \u062a\u0648 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a \u0648 \u0628\u0647 \u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647\u0654 \u0645\u0646\u062a\u0634\u0631\u0634\u062f\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0631\u06cc."
                    else "\u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u06a9\u0627\u0645\u0644\u060c \u062f\u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0648 \u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u062d\u0631\u0641\u0647\u200c\u0627\u06cc \u062f\u0631 \u06cc\u06a9 \u0639\u0636\u0648\u06cc\u062a.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
                // Active members also see their membership chip
                if (active) {
                    // The chip's onClick is empty, so it only displays information; daysLeft goes
                    // to PlusChipLabel.
                    AssistChip(
                        onClick = {},
                        label = { PlusChipLabel(daysLeft) },
                        leadingIcon = PlusChipIcon
                    )
                }
            }
            else -> GlassCard(modifier = Modifier.fillMaxWidth()) {
                // Calls this card again with mode 0 so both modes share one layout; this is the
                // GlassCard content scope.
                PlusCardContent(daysLeft, 0, active)(this)
            }
        }
    }
}
