/*
 * Runs one of nine callback bodies chosen by kind, so a single Consumer class can stand in for
 * many small lambdas. Each body reads its runtime input from o and its captured values from owner
 * and arg, casting each to the types that branch expects. The body's result is returned, so kinds
 * 0 to 6 yield Unit and the last two yield whatever their delegated call returns.
 */
package app.hub

import app.stories.NavigationActions
import app.stories.ProfileScreens
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController as NavigationController
import app.reactive.Subject
import app.reactive.Emitter
import androidx.sqlite.SQLiteConnection as Request
import com.alrerio.app.data.InsertAdapter
import com.alrerio.app.data.LocalDao
import com.alrerio.app.data.CachedEntry
import com.alrerio.app.data.PendingEntry
import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.FlashSession
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateProgressRules
import app.functions.Consumer
import java.util.UUID

// kind selects which of the bundled callbacks this consumer runs.
class DispatchConsumer(
    val kind: Int,
    val owner: Any,
    val arg: Any,
) : Consumer {

    /**
     * Callers must build each instance with owner and arg of the types its kind expects, because
     * every branch casts without checking and a mismatch throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = o as Throwable
                val handlerWrapper = owner as HandlerWrapper
                // On an error, cancels any pending posts of the captured Runnable on the wrapped
                // handler.
                handlerWrapper.handler.removeCallbacks(arg as Runnable)
                Unit
            }
            1 -> {
                val destination = o as String
                val navController = owner as androidx.navigation.NavHostController
                // Only "home" goes through ProfileScreens with arg as the extra string; every
                // other route navigates directly, with NavigationActions(navController, 1) as its
                // options.
                if (destination == "home") {
                    ProfileScreens.navigateTo(arg as String, navController, "home")
                } else {
                    val navOptions = NavigationActions(navController, 1)
                    navController.navigate(destination, navOptions)
                }
                Unit
            }
            2 -> {
                val text = o as String
                val state = arg as MutableState<Map<String, String>>
                val previous = state.value
                val key = (owner as Question).id
                // Assigning a new map, not mutating the old one, lets the state see the change,
                // and a repeated answer replaces the old one, e.g. {"q1":"a"} plus ("q1" to "b")
                // gives {"q1":"b"}.
                state.value = previous + (key to text)
                Unit
            }
            3 -> {
                val text = o as String
                // With arg "abc" and text "x", the owner consumer receives "hub/abc/x".
                val nextRoute = "hub/" + (arg as String) + "/" + text
                (owner as Consumer).invoke(nextRoute)
                Unit
            }
            4 -> {
                val error = o as Throwable
                arg as Subject
                (owner as Emitter).emit(null)
                Unit
            }
            // Kinds 5 and 6 run the same insert on the connection o and differ only in which DAO
            // and entry type they use.
            5 -> {
                val value = o as Request
                ((owner as LocalDao).pendingDao as InsertAdapter).insert(value, arg as PendingEntry)
                Unit
            }
            6 -> {
                val value = o as Request
                ((owner as LocalDao).cachedDao as InsertAdapter).insert(value, arg as CachedEntry)
                Unit
            }
            7 -> {
                val progress = o as UltimateProgress
                // Each call gets a fresh random session id, so two sessions begun with the same
                // name and list still differ.
                val sessionId = UUID.randomUUID().toString()
                val list = (arg as ArrayList<*>).toList()
                val name = owner as String
                val flashSession = FlashSession(sessionId, name, list)
                UltimateProgressRules.begin(progress, flashSession)
            }
            else -> {
                // Covers any kind outside 0 to 7.
                val id = o as String
                ArenaEngine.addNormalizedOnce(owner as Set<String>, arg as String, id)
            }
        }
    }
}
