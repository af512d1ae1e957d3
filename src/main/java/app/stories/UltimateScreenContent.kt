/*
 * Provides one composable callable in which kind selects the small UI piece to draw, and payload
 * and index are reinterpreted for each kind. The pieces are a title card with a progress badge, a
 * numbered option row, two statistic tiles, a clickable action card, a streak-and-language row, or
 * a single text label. Each branch casts payload to the type it needs, so a kind paired with the
 * wrong payload fails with a ClassCastException during composition. Only the option-row branch
 * reads scope, which must then be a RowScope.
 */
package app.stories

import app.lesson.ui.ProgressBadge
import app.lesson.ui.StatTile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lesson.ui.ActionCard
import app.lesson.ui.InfoChip
import app.lesson.ui.OptionLabel
import app.lesson.ui.reviewIcon
import app.lesson.ui.streakIcon
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.UltimateLearningKt
import app.stories.BidiIsolation.isolateBidi

class UltimateScreenContent(
    @JvmField val payload: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) {
    /**
     * Takes index before payload and forwards them to the primary constructor in its own order, so
     * both argument orders build the same object.
     */
    constructor(index: Int, payload: Any?, kind: Int) : this(payload, index, kind)

    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        // Any kind outside 0 to 4 falls through to the else branch.
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ProgressBadge(index, Modifier.size(76.dp))
                    val content = payload as Content
                    val title = content.title
                    // Show the part of the title after the middle dot, falling back to the whole title.
                    val subtitle = title.substringAfter("\u00B7", title).trim()
                    // A title that ends with the dot yields a blank subtitle, so the full title is
                    // shown instead; for example, "Unit 3 ·" is shown unchanged.
                    Text(
                        text = if (subtitle.isBlank()) content.title else subtitle,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Text(
                        text = "\u062f\u0631\u0633\u200c\u0647\u0627\u06cc \u062f\u0631 \u062d\u0627\u0644 \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u062a\u0623\u06cc\u06cc\u062f",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // The cast fails unless the caller invokes this from inside a Row; weight below is
            // only reachable through RowScope.
            1 -> with(scope as RowScope) {
                // Displays a 1-based number, so index 0 shows as 1.
                Text(
                    text = (index + 1).toString(),
                    modifier = Modifier.padding(end = 12.dp),
                    fontWeight = FontWeight.Bold,
                )
                // weight(1f) gives the label all the row width left after the number.
                Box(modifier = Modifier.weight(1f)) {
                    OptionLabel(payload as String)
                }
            }

            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // payload must be a List, and only its size is shown; a three-item list shows
                    // 3.
                    StatTile(
                        (payload as List<*>).size.toString(),
                        "\u0628\u0631\u0627\u06cc \u0645\u0631\u0648\u0631",
                        reviewIcon(),
                        Modifier.weight(1f),
                    )
                    // For this kind, index itself is the count shown on the second tile.
                    StatTile(
                        index.toString(),
                        "\u067e\u0631\u062a\u06a9\u0631\u0627\u0631",
                        Icons.Filled.Warning,
                        Modifier.weight(1f),
                    )
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onOpen = payload as (Any?) -> Unit
                ActionCard(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onOpen) { { onOpen(null) } },
                ) {
                    ActionCardContent(index)
                }
            }

            4 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // For this kind, index is the number shown in the streak chip.
                    InfoChip("$index \u0631\u0648\u0632 \u067E\u06CC\u0627\u067E\u06CC", streakIcon())
                    val settings = payload as UltimateSettings
                    Text(
                        text = isolateBidi(UltimateLearningKt.getUltimateLanguages()[settings.language].orEmpty() + " \u00B7 " + settings.level),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            else -> {
                // payload is read as an integer state and compared with index: with index 5,
                // intValue 4 gives 5 >= 5 and selects the first text, while intValue 3 selects the
                // second.
                Text(
                    text = if ((payload as MutableIntState).intValue + 1 >= index) "\u0646\u062A\u06CC\u062C\u0647" else "\u062C\u062F\u0648\u0644 \u0628\u0639\u062F\u06CC",
                )
            }
        }
    }
}
