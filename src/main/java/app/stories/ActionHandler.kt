/*
 * Runs one of four click actions chosen by mode, casting the untyped target, item and extra to the
 * types that mode expects. Modes 0 and 1 update a SignatureStore and then increment the
 * MutableIntState in extra, so any UI reading it recomposes. Mode 2 hands a route string to the
 * navigation callback in extra. Any other mode starts a billing purchase.
 */
package app.stories

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioMission
import com.alrerio.app.domain.AlrerioMistake

class ActionHandler(
    val target: Any?,
    val item: Any?,
    val extra: Any?,
    val mode: Int
) {
    operator fun invoke() {
        when (mode) {
            0 -> {
                val mission = item as AlrerioMission
                val id = mission.id
                val reward = mission.reward
                val repository = target as SignatureStore
                // The stored ids are copied into a mutable set so that add() both inserts the id
                // and reports whether it was new; a duplicate id returns false, so nothing is
                // saved and no coins are awarded.
                val missions = repository.getCompletedMissionIds().toMutableSet()
                // Reward a mission only the first time it is completed
                if (missions.add(id)) {
                    repository.saveJson(missions, "missions_done")
                    repository.addCoins(reward)
                    repository.addActivity("mission")
                }
                (extra as MutableIntState).intValue += 1
            }
            1 -> {
                val id = (item as AlrerioMistake).id
                val repository = target as SignatureStore
                val mistakes = repository.getMistakes()
                // Removes every stored mistake with this id. If none matches, the unchanged list
                // is saved again and the activity is still logged.
                val filtered = mistakes.filter { it.id != id }
                repository.saveJson(filtered, "mistakes")
                repository.addActivity("mistake_mastered")
                (extra as MutableIntState).intValue += 1
            }
            2 -> {
                val navItem = target as SignatureFeature
                // Only the mistakes and weekly routes are gated. Because && short-circuits, item
                // is cast to LessonViewModel only when the route is locked.
                val locked = navItem.route in setOf("mistakes", "weekly")
                // Locked routes lead to the plus screen for users without access
                (extra as (String) -> Unit)(
                    if (locked && !(item as LessonViewModel).hasVipAccess()) "plus" else navItem.route
                )
            }
            else -> {
                // Without an activity nothing happens, and purchases reload only when
                // ensureNotBlocked() returns true.
                val activity = target as Activity?
                if (activity != null) {
                    val productId = (extra as BillingPlanUi).basePlanId
                    val plan = item as LessonViewModel
                    if (plan.ensureNotBlocked()) {
                        val id = plan.uiState.value.profile?.id ?: ""
                        plan.billingManager.launchPurchase(activity, productId, id)
                    }
                }
            }
        }
    }
}
