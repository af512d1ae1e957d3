/*
 * Submits quiz answers for one lesson and stores the result in the view model's UI state flow.
 * Before submitting it checks that the same lesson is shown, no result exists yet and access is
 * allowed. Technical drafts skip mistake recording, activity logging and progress sync. Other
 * content records wrong answers, logs practice, submits, then refreshes progress remotely for
 * signed-in users or locally for guests.
 */
package app.stories

import access.ContentAccess
import app.util.TextHelpers.hasDataValue
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.QuizResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal class QuizSubmitter(
    private val viewModel: LessonViewModel,
    private val contentId: String,
    private val answers: Map<String, String>,
) {
    suspend fun submit() {
        val uiStateFlow = viewModel.uiStateFlow
        val currentUiState = viewModel.uiState.value
        val content = currentUiState.detail ?: return
        // A submission for a lesson that is no longer open, or one that already has a result, is
        // dropped silently.
        if (content.id != contentId) return
        if (currentUiState.quizResult != null) return
        // A qa_draft release status alone grants access, even without content access or VIP.
        val isTechnicalDraft = hasDataValue(content, "release_status", "qa_draft")
        val hasAccess = isTechnicalDraft ||
                ContentAccess.isAccessible(content) ||
                viewModel.hasVipAccess()
        if (!hasAccess) return
        val questions = currentUiState.quizStart?.questions ?: return
        if (!isTechnicalDraft) {
            // Unanswered questions are skipped, and only answers that differ from question.answer
            // are recorded as mistakes.
            questions.forEach { question ->
                val selected = answers[question.id] ?: return@forEach
                if (selected != question.answer) {
                    viewModel.signatureStore.recordMistake(question, selected, contentId)
                }
            }
            viewModel.signatureStore.addActivity("practice")
        }
        val result = viewModel.repository.submitQuiz(
            lessonId = contentId,
            answers = answers,
            questions = questions,
        )
        if (isTechnicalDraft) {
            // This compare-and-set loop retries when another writer changed the state in between.
            // It gives up if the user has moved to different content, so a late result never lands
            // on the wrong lesson.
            while (true) {
                val current = uiStateFlow.value
                if (current.detail?.id != contentId) return
                if (uiStateFlow.compareAndSet(current, current.copy(quizResult = result))) break
            }
            return
        }
        if (!currentUiState.guest) {
            val freshProgress = try {
                viewModel.repository.getProgress()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.uiState.value.progress
            }
            viewModel.repository.pushProgress(freshProgress)
            updateResult(uiStateFlow, result, freshProgress)
        } else {
            val local = viewModel.repository.readProgress(viewModel.repository.currentUserId)
            updateResult(uiStateFlow, result, local)
        }
    }

    /**
     * Writes the result and progress in one atomic copy, with the same retry and content-change
     * guard as the draft path.
     */
    private fun updateResult(
        uiStateFlow: MutableStateFlow<UiState>,
        result: QuizResult,
        progress: List<LessonProgress>,
    ) {
        while (true) {
            val current = uiStateFlow.value
            if (current.detail?.id != contentId) return
            if (uiStateFlow.compareAndSet(
                    current,
                    current.copy(
                        quizResult = result,
                        progress = progress,
                    )
                )
            ) {
                break
            }
        }
    }
}
