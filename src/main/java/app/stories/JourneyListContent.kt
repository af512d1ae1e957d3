/*
 * Supplies the content of a lazy list as a function of LazyListScope, so an instance can be passed
 * wherever a list builder lambda is expected. invoke appends items in a fixed order: a top
 * section, the summary, two section blocks, a settings block, skills, a days header, seven day
 * rows and a closing settings block. Every item that takes the shared isGenerating state receives
 * the same instance.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.alrerio.app.data.SignatureStore
import java.time.LocalDate

class JourneyListContent(
  private val date: LocalDate,
  private val completeDays: Int,
  private val streakDays: Float,
  private val isGenerating: MutableState<Boolean>,
  private val longestStreakDays: Int,
  private val totalXp: Int,
  private val listOfDays: List<*>,
  private val bestStreakDays: List<*>,
  private val journeyProfile: SignatureStore,
  private val selectedDay: L.d0_2,
  private val selectedTask: Set<*>,
  private val daySelection: L.d0_2
) : (LazyListScope) -> Unit {
  override operator fun invoke(scope: LazyListScope) {
    // The order of these calls is the on-screen order, because each item or items call adds to the
    // end of the list.
    scope.item(content = PrefKeys.topSection)
    scope.item {
      PlannerSummaryContent(
          date,
          completeDays,
          streakDays,
          isGenerating,
          longestStreakDays,
          totalXp,
          1
      ).Content()
    }
    scope.item { PlannerSectionsContent(isGenerating, listOfDays, 1).Content() }
    scope.item { PlannerSectionsContent(bestStreakDays, isGenerating, 3).Content() }
    scope.item { PlannerSettingsLambda(isGenerating, 27).Content() }
    scope.item { PlannerSkillsContent(journeyProfile, isGenerating, selectedDay, 1).Content() }
    scope.item(content = PrefKeys.daysSection)
    // One entry per day of the week
    scope.items(7) { index ->
      PlannerDayList(isGenerating, selectedTask, journeyProfile, daySelection).Content(index)
    }
    scope.item { PlannerSettingsLambda(isGenerating, 29).Content() }
  }
}
