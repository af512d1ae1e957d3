/*
 * Draws one expandable journey-unit card: a header row with an icon, the unit title, a progress
 * line and an expand indicator, then, when expanded, one button per lesson and an optional start
 * button. The untyped three-argument invoke forwards the card to InfoCards.journeyUnitCard, while
 * the typed composable overload builds the layout from the constructor fields. Lesson buttons call
 * onLessonClick with their Content. The start button runs an UltimateRouteAction built from
 * onHeaderClick, the titles and the unit.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.JourneyUnit

class JourneyUnitCard(
    private val expanded: Boolean,
    private val unit: JourneyUnit,
    private val lessons: ArrayList<Content>,
    private val onHeaderClick: Function1<*, *>,
    private val unitTitle: String,
    private val subtitle: String,
    private val completedCount: Int,
    private val onLessonClick: (Content) -> Unit,
    private val openLessons: Set<*>,
    private val vipLocked: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    /** The card's body in compiled form (scope, composer, changed), as a GlassCard's content. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The card passes itself, so the renderer reads the same fields that the composable
        // overload uses; the result is always Unit.
        InfoCards.journeyUnitCard(this, scope, composer, changed)
        return Unit
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // 14 dp of padding around the card body and 7 dp between the header row and each lesson or
        // button below it.
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Map icon is shown only when at least one lesson is available; an empty
                // lessons list gets the other icon.
                val headerIcon = if (lessons.isEmpty()) o0.c_2.w() else Icons.Filled.Map
                Icon(headerIcon, null, tint = MaterialTheme.colorScheme.primary)
                // weight(1f) gives the title column all of the row's leftover width, which pushes
                // the expand indicator to the far end.
                Column(Modifier.weight(1f)) {
                    Text(unit.unit.title, fontWeight = FontWeight.Bold)
                    // The progress line is built from three counts: completedCount, then
                    // lessons.size (available lessons), then unit.lessons.size (all lessons). For
                    // example 2, 5 and 8 produce "2 … · 5 … · 8 …".
                    Text(
                        "$completedCount \u06a9\u0627\u0645\u0644 \u00b7 ${lessons.size}" +
                            " \u0642\u0627\u0628\u0644 \u062f\u0633\u062a\u0631\u0633 \u00b7 ${unit.lessons.size}" +
                            " \u062f\u0631\u0633",
                    )
                }
                Icon(if (expanded) Icons.Filled.ExpandLess else r4.a_2.J(), null)
            }
            if (expanded) {
                // Every lesson of the unit gets a button, not only the available ones;
                // ContentActionLambda decides how each one looks from openLessons and vipLocked.
                for (content in unit.lessons) {
                    // The click lambda is kept across recompositions and rebuilt only when
                    // onLessonClick or this content changes.
                    val onClick = remember(onLessonClick, content) { { onLessonClick(content) } }
                    TextButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                    ) { ContentActionLambda(content, openLessons, vipLocked)(this, L.o_2.of(currentComposer), 0) }
                }
                // The action is only offered when at least one available lesson is not VIP-only.
                if (lessons.any { !it.vip }) {
                    // The start action is rebuilt only when one of its four inputs changes; the
                    // trailing 2 is passed through as given.
                    val onStart = remember(onHeaderClick, unitTitle, subtitle, unit) {
                        UltimateRouteAction(onHeaderClick, unitTitle, subtitle, unit, 2)
                    }
                    // The button wraps onStart in a no-argument lambda and uses a shared label
                    // composable as its content.
                    Button(onClick = { onStart() }, content = JourneyComposables.startButtonLabel)
                }
            }
        }
    }
}
