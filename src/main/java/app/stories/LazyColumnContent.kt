/*
 * Builds the lesson home list as a function object over LazyListScope, adding items in a fixed
 * order: header, practice, review, daily goal, the optional notice, the continue section, the
 * classroom entry, the lessons title, the lesson list and the footer. The continue section appears
 * only when state.progress has an entry and uses the first one.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import com.alrerio.app.domain.LessonProgress

class LazyColumnContent(
    val state: UiState,
    val viewModel: LessonViewModel,
    val onNavigate: (String) -> Unit,
    val onOpenLesson: (String) -> Unit,
    val showActions: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { LessonHeader(state, viewModel, onNavigate) }
        scope.item { PracticeCard(onNavigate) }
        scope.item { ReviewCard(onNavigate) }
        scope.item { DailyGoalCard(viewModel) }
        if (state.showNotice) {
            scope.item { NoticeBanner() }
        }
        val progress: LessonProgress? = state.progress.firstOrNull()
        if (progress != null) {
            scope.item { ContinueTitle() }
            scope.item { ContinueLessonCard(progress, onNavigate) }
        }
        scope.item { ClassroomTitle() }
        scope.item { ClassroomEntryCard(onNavigate) }
        scope.item { LessonsTitle() }
        // The empty placeholder is added only after loading ends with no content; LessonList is
        // added in every case.
        if (state.content.isEmpty() && !state.loading) {
            scope.item { EmptyLessons() }
        }
        scope.item { LessonList(state, onOpenLesson) }
        scope.item { FooterActions(onNavigate, showActions) }
    }
}
