/*
 * Adds one item to a lazy list that shows end-of-round results in a GlassCard. The card holds a
 * heading, a summary line picked from scores, a save status line, an optional sync button and a
 * close button. It only reads saved, scoreState and pendingResults. It writes just two states: it
 * increments submitted and sets pendingAnswer to true. onSyncPending is passed straight to its
 * button.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import com.alrerio.app.domain.ArenaGame

// scores holds correct answers, attempts and points, in that order.
internal fun LazyListScope.arenaResultsContent(
    variant: ArenaGame,
    scores: IntArray,
    onSyncPending: () -> Unit,
    pendingAnswer: MutableState<Boolean>,
    saved: MutableState<Boolean>,
    submitted: MutableIntState,
    scoreState: MutableState<Boolean>,
    pendingResults: MutableState<ArrayList<*>>,
) {
    item {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = "\u067e\u0627\u06cc\u0627\u0646 \u062a\u0645\u0631\u06cc\u0646",
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.headlineSmall
                )
                // With attempts, PRONUNCIATION shows only the attempt count, while other variants
                // show correct, attempts and points; for example, scores [3, 5, 40] shows 3, 5 and
                // 40. With zero attempts a fixed line appears for any variant.
                if (variant == ArenaGame.PRONUNCIATION && scores[1] > 0) {
                    Text(text = "${scores[1]} \u0648\u0627\u0698\u0647 \u0631\u0627 \u0634\u0646\u06cc\u062f\u06cc \u0648 \u062a\u06a9\u0631\u0627\u0631 \u06a9\u0631\u062f\u06cc.")
                } else if (scores[1] > 0) {
                    Text(text = "${scores[0]} \u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a \u0627\u0632 ${scores[1]} \u062a\u0644\u0627\u0634 \u00b7 ${scores[2]} \u0627\u0645\u062a\u06cc\u0627\u0632")
                } else {
                    Text(text = "\u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631 \u067e\u0627\u0633\u062e\u06cc \u062b\u0628\u062a \u0646\u0634\u062f.")
                }
                // saved is checked before scoreState, so its error line and retry button win when
                // both are true. Retry only adds one to submitted.
                if (saved.value) {
                    Text(
                        text = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0646\u062a\u06cc\u062c\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.",
                        color = MaterialTheme.colorScheme.error
                    )
                    TextButton(onClick = { submitted.intValue++ }) { RetrySaveLabel() }
                } else if (scoreState.value) {
                    Text(text = "\u0646\u062a\u06cc\u062c\u0647 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.")
                } else if (scores[1] > 0) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // Sync is offered only after scoreState is true and at least one pending result is
                // listed.
                if (scoreState.value && pendingResults.value.isNotEmpty()) {
                    TextButton(onClick = onSyncPending) { SyncPendingLabel() }
                }
                // Close is enabled once scoreState is true or no attempts were made, so it stays
                // disabled while the bar or the error line alone is showing.
                Button(onClick = { pendingAnswer.value = true }, enabled = scoreState.value || scores[1] == 0) {
                    CloseResultsLabel()
                }
            }
        }
    }
}
