/*
 * Two DisposableEffect helpers pause an ExoPlayer when the given lifecycle sends an event: one
 * reacts to ON_PAUSE, the other to ON_STOP. Each adds its observer at once and removes it in the
 * returned onDispose block. This keeps the observer only for as long as the effect.
 */
package app.stories

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer

internal fun DisposableEffectScope.pauseOnLifecyclePause(lifecycle: Lifecycle, player: ExoPlayer): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) player.pause()
    }
    lifecycle.addObserver(observer)
    // Removing the observer on dispose stops later lifecycle events from pausing a player the
    // effect no longer manages.
    return onDispose { lifecycle.removeObserver(observer) }
}

internal fun DisposableEffectScope.pauseOnLifecycleStop(lifecycle: Lifecycle, player: ExoPlayer): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) player.pause()
    }
    lifecycle.addObserver(observer)
    return onDispose { lifecycle.removeObserver(observer) }
}
