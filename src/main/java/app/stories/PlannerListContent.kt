/*
 * Fills a lazy list for one course week in a fixed order. The order is lessons, progress summary,
 * an optional error banner, day progress card and extras. After those come the placeholders, one
 * row per planned study day, then a footer. Most sections are separate content objects that
 * receive the same shared states, repository and coroutine scope, so they read and write the same
 * page, error, settings and note values. Only errorState and planState change which items exist:
 * they are read while the list is built.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.LearningDay
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.AlrerioPlannerSettings

class PlannerListContent(
    val courseId: String,
    val courseTitle: String,
    val weekIndex: Int,
    val items: java.util.ArrayList<*>,
    val content: Content,
    val onDayClick: Function1<*, *>,
    val onAction: Function1<*, *>,
    val pageState: MutableState<AlrerioApplication>,
    val errorState: MutableState<String?>,
    val navigator: kotlinx.coroutines.CoroutineScope,
    val settingsState: MutableState<AlrerioPlannerSettings?>,
    val repository: ProgressRepository,
    val noteText: String,
    val noteState: MutableState<Int>,
    val learningDay: LearningDay?,
    val progress: UltimateProgress?,
    val totalMinutes: Int,
    val doneMinutes: Int,
    val dayStart: Int,
    val dayEnd: Int,
    val tags: java.util.ArrayList<*>,
    val score: Int?,
    val extras: java.util.ArrayList<*>,
    val planState: MutableState<List<StudyDayCatalog>?>,
    val isLoading: Boolean,
    val selectedDays: Set<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val weekContentDays =
            LessonListContent(
                courseId = courseId,
                courseName = courseTitle,
                weekIndex = weekIndex,
                items = items,
                content = content,
                onDayClick = onDayClick,
                onAction = onAction,
                idx = 1,
            )
        // Each scope.item call adds exactly one list entry, so the order of these calls is the
        // on-screen order.
        scope.item(content = weekContentDays)
        val week2 =
            ProgressSummaryContent(
                courseId = courseId,
                courseName = courseTitle,
                pageState = pageState,
                errorState = errorState,
                navigator = navigator,
                settingsState = settingsState,
                repository = repository,
                noteText = noteText,
                noteState = noteState,
            )
        scope.item(content = week2)
        val value1 = errorState.value
        // The banner exists only while errorState holds a message; setting it back to null removes
        // the item on the next build.
        if (value1 != null) {
            val week3 =
                ErrorBanner(
                    value = value1,
                    idx = 12,
                )
            scope.item(content = week3)
        }
        val week4 =
            DayProgressCard(
                learningDay = learningDay,
                progress = progress,
                tMin = totalMinutes,
                dMin = doneMinutes,
                pageState = pageState,
                errorState = errorState,
                navigator = navigator,
                settingsState = settingsState,
                repository = repository,
                noteText = noteText,
                note = noteState,
                onAction = onDayClick,
                courseId = courseId,
                courseName = courseTitle,
                idx = 1,
            )
        scope.item(content = week4)
        val week5 =
            ExtrasList(
                start = dayStart,
                end = dayEnd,
                tags = tags,
                learned = score,
                tips = extras,
                learningDay = progress,
                totalMinutes = doneMinutes,
                idx = 1,
            )
        scope.item(content = week5)
        // UnitsEmptyContent is added unconditionally, whatever the data.
        scope.item { UnitsEmptyContent() }
        // Only a null plan shows the empty-planner placeholder. A non-null empty list shows
        // neither that placeholder nor any rows, since weekList.size is then 0.
        if (planState.value == null) {
            scope.item { EmptyPlannerContent() }
        }
        val weekList = (planState.value ?: emptyList())
        val plannerRowContent1 =
            PlannerRowContent(
                weekList = weekList,
                noteState = noteState,
                isLoading = isLoading,
                selectedDays = selectedDays,
                onDayClick = onDayClick,
                courseId = courseId,
                courseTitle = courseTitle,
                onAction = onAction,
            )
        // Row keys come from each entry's id, so ids must be unique within the plan; Compose lazy
        // lists reject duplicate keys.
        scope.items(
            count = weekList.size,
            key = { index -> weekList[index].id },
            contentType = { null },
            itemContent = plannerRowContent1,
        )
        val footerSection1 =
            FooterSection(
                onDayClick = onDayClick,
                idx = 14,
            )
        // The footer is added last, after all plan rows.
        scope.item(content = footerSection1)
    }
}
