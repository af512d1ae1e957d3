package com.alrerio.app

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Works around Compose keeping, in the static AndroidUiDispatcher.Main, the Choreographer of
 * the first test that used it (robolectric/robolectric#7055, #9043). Robolectric resets the
 * Android environment between tests, so a later Compose test in the same JVM waits for frames
 * that never come: "AppNotIdleException: Compose did not get idle after ... in 60 SECONDS".
 * Hands the dispatcher (and its frame clock) the current test's Choreographer and drops the
 * frame callbacks and "already scheduled" flags left over from the previous test.
 * Use it as the outermost rule:  @get:Rule(order = 0) val reset = ComposeRobolectricReset()
 */
class ComposeRobolectricReset : TestWatcher() {
    override fun starting(description: Description) {
        val choreographer = Choreographer.getInstance()
        AndroidUiDispatcher.Main.fold(Unit) { _, element -> set(element, "choreographer", choreographer) }
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(get(dispatcher, "lock")!!) {
            (get(dispatcher, "toRunOnFrame") as MutableList<*>).clear()
            set(dispatcher, "scheduledFrameDispatch", false)
            set(dispatcher, "scheduledTrampolineDispatch", false)
        }
        // re-post the trampoline for tasks queued before the reset
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    private fun field(target: Any, name: String) =
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }
            .firstOrNull()?.apply { isAccessible = true }

    private fun get(target: Any, name: String): Any? = field(target, name)?.get(target)

    private fun set(target: Any, name: String, value: Any) {
        field(target, name)?.set(target, value)
    }
}
