/*
 * Draws the lesson's practice cards, timed-quiz cards and quiz result as Compose content, all
 * driven by state the caller hoists and passes in. Practice answers are graded on the device with
 * the same normalisation the repository uses, and nothing is sent to the view model. The quiz card
 * gathers answers in a map keyed by question id and sends the whole map through submitQuiz on the
 * last question. The result summary compares the score with QUIZ_PASS_SCORE and offers startQuiz
 * again only on a fail. Each card moves the caller's index itself, so the caller decides what to
 * show once it changes.
 */
package app.ui.lesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GradientButton
import app.lesson.ui.InfoChip
import app.lesson.ui.ProgressBar
import app.lesson.ui.TimerIcon
import app.lesson.ui.checkCircleIcon
import app.stories.LessonViewModel
import app.stories.UiState
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.QuizResult
import com.alrerio.app.domain.QuizStart

/** The share of right answers a lesson's timed quiz needs, in percent. */
const val QUIZ_PASS_SCORE = 70

/** A practice answer is right by the rule the quiz is graded with (case and runs of spaces ignored). */
fun isRightAnswer(question: Question, answer: String): Boolean =
    question.answer.isNotBlank() && LearningRepositoryImpl.normalize(answer) == LearningRepositoryImpl.normalize(question.answer)

/** One practice question: answer, check against the question's answer, then go on to the next. */
@Composable
fun ExerciseQuestionCard(questions: List<Question>, question: Question, s: UiState, answer: MutableState<String>, vm: LessonViewModel, index: MutableIntState) {
    // Keyed on the question id, so moving to another question gives a fresh unchecked flag, and
    // rememberSaveable keeps it across configuration changes.
    val checked = rememberSaveable(question.id) { mutableStateOf(false) }
    Text("\u062a\u0645\u0631\u06cc\u0646 ${index.intValue + 1} \u0627\u0632 ${questions.size}", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
    // The bar counts the shown question as done, so index 2 of 5 questions gives 3/5 = 0.6, and
    // the 1f makes the division a float.
    ProgressBar((index.intValue + 1f) / questions.size)
    Text(question.prompt, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
    // Options lock once the answer is checked, or while the view model is busy.
    AnswerOptions(question, answer.value, !checked.value && !s.busy) { answer.value = it }
    if (!checked.value) {
        // Checking only flips the local flag, and the button stays off until something non-blank
        // is picked.
        GradientButton("\u0628\u0631\u0631\u0633\u06cc \u067e\u0627\u0633\u062e", { checked.value = true }, Modifier.fillMaxWidth(), answer.value.isNotBlank())
    } else {
        // The answer " Hello   World " against "hello world" counts as right, while any answer to
        // a question with a blank answer is wrong.
        val right = isRightAnswer(question, answer.value)
        Text(
            if (right) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a." else "\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: ${question.answer}",
            color = if (right) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.SemiBold,
        )
        // The explanation shows only after checking, and only when there is one.
        if (question.explanation.isNotBlank()) Text(question.explanation, style = MaterialTheme.typography.bodySmall)
        // The answer state is not reset here, and after the last question the index reaches
        // questions.size, which the caller must handle.
        GradientButton("\u0628\u0639\u062f\u06cc", { index.intValue += 1 }, Modifier.fillMaxWidth())
    }
}

/**
 * One question of the timed quiz. The answers given so far are kept in [answers] by question id;
 * the last question sends them all.
 */
@Composable
fun QuizQuestionCard(
    start: QuizStart,
    question: Question,
    s: UiState,
    answer: MutableState<String>,
    vm: LessonViewModel,
    lesson: Content,
    index: MutableIntState,
    remaining: MutableIntState,
    answers: MutableState<Map<String, String>>,
) {
    val count = start.questions.size
    // With 5 questions, index 4 is last; with 0 questions, index 0 is already last, since 0 >= -1.
    val last = index.intValue >= count - 1
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text("\u0633\u0648\u0627\u0644 ${index.intValue + 1} \u0627\u0632 $count", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
        // This card only shows remaining and never counts it down.
        InfoChip("${remaining.intValue} \u062b\u0627\u0646\u06cc\u0647", TimerIcon)
    }
    ProgressBar((index.intValue + 1f) / count)
    Text(question.prompt, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
    // Once remaining reaches 0 the options and the button both lock, so nothing more can be
    // recorded or sent from this card.
    val open = !s.busy && remaining.intValue > 0
    AnswerOptions(question, answer.value, open) { answer.value = it }
    GradientButton(
        if (last) "\u062b\u0628\u062a \u067e\u0627\u0633\u062e\u200c\u0647\u0627" else "\u0633\u0648\u0627\u0644 \u0628\u0639\u062f",
        {
            // The current answer is stored before the branch, so the last question's answer is
            // part of the submitted map, and a revisited id is overwritten.
            answers.value = answers.value + (question.id to answer.value)
            if (last) vm.submitQuiz(lesson, answers.value) else {
                // This prefills the next question with any answer saved for it, or empty. It must
                // run before the index moves, because it reads index + 1.
                answer.value = answers.value[start.questions[index.intValue + 1].id].orEmpty()
                index.intValue += 1
            }
        },
        Modifier.fillMaxWidth(),
        open,
    )
}

/** The quiz result: the score against the pass mark, the points earned and each answer's feedback. */
@Composable
fun QuizResultSummary(result: QuizResult, s: UiState, lesson: Content, vm: LessonViewModel) {
    // A score of 70 passes and 69 does not.
    val passed = result.score >= QUIZ_PASS_SCORE
    Text(
        if (passed) "\u0622\u0632\u0645\u0648\u0646 \u0631\u0627 \u06af\u0630\u0631\u0627\u0646\u062f\u06cc" else "\u0647\u0646\u0648\u0632 \u0628\u0647 \u06f7\u06f0\u066a \u0646\u0631\u0633\u06cc\u062f\u06cc",
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
    )
    // The score is a percentage, so 85 fills the bar to 0.85.
    ProgressBar(result.score / 100f)
    Text("\u0627\u0645\u062a\u06cc\u0627\u0632 ${result.score}\u066a \u00b7 ${result.earned_xp} XP", color = MaterialTheme.colorScheme.onSurfaceVariant)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Feedback rows are numbered from 1 in the order the result lists them.
        result.feedback.forEachIndexed { i, item ->
            val mark = if (item.correct) "\u2713" else "\u2717"
            Text("$mark ${i + 1}. ${item.explanation}", style = MaterialTheme.typography.bodySmall, color = if (item.correct) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
        }
    }
    // Retry appears only after a fail, starts a new quiz for the same lesson, and is disabled
    // while busy.
    if (!passed) GradientButton("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", { vm.startQuiz(lesson) }, Modifier.fillMaxWidth(), !s.busy)
}
