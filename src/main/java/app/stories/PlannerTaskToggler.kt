package app.stories

import androidx.compose.runtime.MutableIntState
import com.alrerio.app.data.SignatureStore

fun PlannerTaskToggler(repository: SignatureStore, onDone: MutableIntState, taskId: String) {
    val done = repository.getPlannerDoneIds().toMutableSet()
    val added: Boolean
    if (taskId in done) {
        done.remove(taskId)
        added = false
    } else {
        done.add(taskId)
        added = true
    }
    // The whole done set is rewritten each time, not just the toggled id.
    repository.saveJson(done, "planner_done")
    // Activity is logged only when a task is marked done, never when it is unmarked.
    if (added) repository.addActivity("planner_task")
    // The counter changes on every toggle, so observers reload even when the set ends up empty.
    onDone.intValue = onDone.intValue + 1
}

// Steps back one page of the story [key] and stores the new index as its progress.
fun PlannerStepBack(repository: SignatureStore, step: MutableIntState, key: String) {
    // The step never goes below zero, and nothing is saved on the first page.
    if (step.intValue > 0) {
        step.intValue = step.intValue - 1
        repository.setStoryProgress(step.intValue, key)
    }
}
