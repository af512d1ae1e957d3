/*
 * Lifecycle observer whose behaviour is picked by kind: it stops text-to-speech on stop, pushes
 * the new lifecycle state into a navigation host and its back stack entries, or sets a flag on
 * start and clears it on stop.
 */
package app.stories

import android.speech.tts.TextToSpeech

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.util.ArrayList

internal class LifecycleEventHandler(private val kind: Int, private val owner: Any) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_STOP) (owner as TextToSpeech).stop()
            1 -> {
                val host = owner as androidx.navigation.NavHostController
                host.r = event.targetState
                // Back stack entries are updated only when host.c is non-null; otherwise only the
                // host's own state changes.
                if (host.c != null) {
                    val entries = c4.p_2.F0(host.g) as ArrayList<androidx.navigation.NavBackStackEntry>
                    for (entry in entries) {
                        entry.l = event.targetState
                        entry.i()
                    }
                }
            }

            else -> {
                // Events other than start and stop leave the flag unchanged.
                val holder = owner as R2.e_2
                if (event == Lifecycle.Event.ON_START) {
                    holder.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    holder.f = false
                }
            }
        }
    }
}
