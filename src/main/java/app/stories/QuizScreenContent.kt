/*
 * Draws one of two different Compose screens from a single class: a timed quiz question page or a
 * row of daily goal chips. Each constructor stores its arguments in shared untyped fields and sets
 * kind, and invoke branches on kind and casts the fields back to the types that constructor
 * received. The quiz branch reads shared index, timer and answer-map state and passes them to
 * action objects that the input and buttons call; the goal branch builds one click action per
 * chip.
 */
package app.stories

import actions.AnswerAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.QuizStart
import com.alrerio.app.domain.UltimateProgress
import app.lesson.ui.InfoChip
import app.lesson.ui.GradientButton as PrimaryButton
import app.lesson.ui.ProgressBar
import app.lesson.ui.CardText as QuestionPrompt
import kotlinx.coroutines.CoroutineScope
import app.ui.lesson.AnswerOptions as QuestionInput

class QuizScreenContent {
    /**
     * Set only by the constructors, 0 for the quiz screen and 1 for the goal chips; it alone tells
     * invoke which casts are valid, so fields filled by one constructor must not be read with the
     * other branch's types.
     */
    val kind: Int
    val source: Any?
    val secondary: Any?
    val scope: Any?
    val answers: MutableState<*>
    /**
     * The same field holds different things per kind: callbacks is a LessonViewModel for kind 0
     * but a MutableState for kind 1.
     */
    val callbacks: Any?
    val content: Any?
    val extra: Any?
    val selected: MutableState<*>

    constructor(
        source: QuizStart,
        secondary: Question,
        scope: UiState,
        answers: MutableState<*>,
        callbacks: LessonViewModel,
        content: Content,
        extra: MutableIntState,
        selected: MutableIntState,
    ) {
        kind = 0
        this.source = source
        this.secondary = secondary
        this.scope = scope
        this.answers = answers
        this.callbacks = callbacks
        this.content = content
        this.extra = extra
        this.selected = selected
    }

    constructor(
        source: UltimateProgress,
        answers: MutableState<*>,
        secondary: MutableState<*>,
        scope: CoroutineScope,
        callbacks: MutableState<*>,
        content: ProgressRepository,
        extra: String,
        selected: MutableState<*>,
    ) {
        kind = 1
        this.source = source
        this.answers = answers
        this.secondary = secondary
        this.scope = scope
        this.callbacks = callbacks
        this.content = content
        this.extra = extra
        this.selected = selected
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke(scopeValue: Any) {
        if (kind == 0) {
            val start = source as QuizStart
            val question = secondary as Question
            val quizState = scope as UiState
            val viewModel = callbacks as LessonViewModel
            val quizContent = content as Content
            val index = extra as MutableIntState
            val remaining = selected as MutableIntState
            @Suppress("UNCHECKED_CAST")
            val answerMap = answers as MutableState<Map<String, String>>
            val quizStart = start
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The counter is one-based for display, so index 0 of 5 questions shows 1 / 5.
                    Text("${index.intValue + 1} / ${start.questions.size}")
                    // remaining holds seconds, split into minutes and zero-padded seconds: 125
                    // shows 2:05 and 9 shows 0:09.
                    InfoChip(
                        "${remaining.intValue / 60}:${(remaining.intValue % 60).toString().padStart(2, '0')}",
                        o0.c_2.x(),
                    )
                }
                // Progress counts the current question as reached: index 2 of 5 questions gives 3
                // / 5 = 0.6.
                ProgressBar((index.intValue + 1.0f) / start.questions.size)
                QuestionPrompt(question.prompt, Modifier, true)
                // A question with no entry in the answer map is shown with an empty answer.
                val answer = answerMap.value[question.id] ?: ""
                // Keying remember on the map state and the question means that moving to another
                // question builds a new AnswerAction bound to that question instead of reusing the
                // previous one.
                val onAnswer = remember(answerMap, question) { AnswerAction(2, question, answerMap) }
                // Input is locked while the UI state is busy and once the timer reaches zero.
                QuestionInput(
                    question,
                    answer,
                    !quizState.busy && remaining.intValue > 0,
                    onAnswer,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The back button appears only from the second question on.
                    if (index.intValue > 0) {
                        val onPrevious = remember(index) { QuestionIndexAction(index, 3) }
                        TextButton(
                            onClick = onPrevious,
                            enabled = !quizState.busy,
                            content = QuizButtonContents.previous,
                        )
                    }
                    // The last question gets a different label from the others, but the same
                    // onNext action runs in both cases.
                    val label = if (index.intValue == start.questions.lastIndex) "ثبت آزمون" else "بعدی"
                    val onNext = remember(index, start, viewModel, quizContent, answerMap) {
                        StoryProgressAction(start, viewModel, quizContent, index, answerMap, 0)
                    }
                    // The last question can only be submitted once every question has an answer.
                    val ready = !quizState.busy && remaining.intValue > 0 &&
                        (index.intValue < quizStart.questions.lastIndex ||
                            quizStart.questions.all { !answerMap.value[it.id].isNullOrBlank() })
                    // With three questions, on index 1 the button is enabled whenever the quiz is
                    // not busy and time remains, while on index 2 it stays disabled until all
                    // three answers are non-blank.
                    PrimaryButton(label, onNext, Modifier.weight(1f), ready)
                }
                // At zero seconds a notice and a separate button appear, and that button's
                // QuizTimeUpAction gets the view model, the content and the current answers.
                if (remaining.intValue == 0) {
                    Text("زمان آزمون تمام شد.")
                    val onTimeUp = remember(viewModel, quizContent, answerMap) {
                        QuizTimeUpAction(viewModel, quizContent, answerMap, 1)
                    }
                    TextButton(
                        onClick = onTimeUp,
                        enabled = !quizState.busy,
                        content = QuizButtonContents.timeUp,
                    )
                }
            }
        } else {
            val progress = source as UltimateProgress
            // The goals are fixed at 5, 10, 15 and 20, so a saved dailyGoal outside these leaves
            // no chip selected.
            for (value in listOf(5, 10, 15, 20)) {
                val selectedGoal = progress.settings.dailyGoal == value
                // Because the list always has four values, the remember calls keep the same order
                // on every recomposition, and including value in the keys gives each chip its own
                // DailyGoalAction.
                val onClick = remember(answers, secondary, scope, callbacks, content, extra, selected, value) {
                    DailyGoalAction(
                        value,
                        answers,
                        secondary as MutableState<*>,
                        callbacks as MutableState<*>,
                        selected,
                        content as ProgressRepository,
                        extra as String,
                        scope as CoroutineScope,
                    )
                }
                FilterChip(
                    selected = selectedGoal,
                    onClick = onClick,
                    label = { Text("$value") },
                )
            }
        }
    }
}
