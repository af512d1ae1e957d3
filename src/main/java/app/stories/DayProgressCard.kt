/*
 * Builds the daily progress card. Kind 0 draws a padded column with the goal line, the action
 * buttons, the review and activity counts, and the link buttons. Any other kind wraps that same
 * content in a GlassCard by building a second instance with kind 0 and invoking it. The state
 * holders, coroutine scope and repository are not read here; they are passed unchanged to
 * DayProgressActions.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.LearningDay
import com.alrerio.app.domain.UltimateProgress
import kotlinx.coroutines.CoroutineScope

class DayProgressCard(
    private val day: LearningDay,
    private val progress: UltimateProgress,
    private val dueReviews: Int,
    private val knownWords: Int,
    private val reviewsState: MutableState<Any?>,
    private val listeningState: MutableState<Any?>,
    private val playRequest: CoroutineScope,
    private val conversationState: MutableState<Any?>,
    private val progressRepository: ProgressRepository,
    private val dayLabel: String,
    private val noteState: MutableState<Any?>,
    private val onOpen: (String) -> Unit,
    private val primaryText: String,
    private val secondaryText: String,
    private val kind: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        // The recursion in the other branch stops after one level because the inner instance
        // always has kind 0.
        when (kind) {
            0 -> {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The goal line is day.reviews against settings.dailyGoal, for example 12 of 20,
                // and is not bounded, so reviews above the goal show as such.
                InfoCards.statRow(
                    title = "هدف امروز",
                    body = "${day.reviews} مرور از ${progress.settings.dailyGoal} کارت",
                )
                // FlowRow moves action buttons onto further lines when they do not fit the width,
                // keeping 8 dp between them.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DayProgressActions(
                        progress,
                        reviewsState,
                        listeningState,
                        playRequest,
                        conversationState,
                        progressRepository,
                        dayLabel,
                        noteState,
                    )
                }
                Text("مرور موعددار $dueReviews · واژه\u0654 مسلط $knownWords")
                // Each of the three daily counters is shown out of a fixed denominator of one; a
                // counter above one is printed as it is.
                Text("تمرین امروز ${day.games} از ۱ · شنیداری ${day.listening} از ۱ · ونوبات ${day.conversations} از ۱")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DayLinkButtons(onOpen, primaryText, secondaryText)
                }
            }
            }
            else -> {
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                // The inner instance repeats every field except kind, so any new constructor
                // parameter must also be passed here, or the wrapped card will lose it.
                DayProgressCard(
                    day,
                    progress,
                    dueReviews,
                    knownWords,
                    reviewsState,
                    listeningState,
                    playRequest,
                    conversationState,
                    progressRepository,
                    dayLabel,
                    noteState,
                    onOpen,
                    primaryText,
                    secondaryText,
                    0,
                )(this)
            }
            }
            }
    }
}
