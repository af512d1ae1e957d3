package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.alrerio.app.domain.ClassroomVideo

/**
 * The player listener of AppNavGraph kind 1: [activeSession] follows whether the player is playing,
 * and [timer] (the seconds counted towards the next position save) restarts whenever playback stops.
 */
class PlayerListener(
    private val activeSession: MutableState<Boolean>,
    private val timer: MutableState<Int>,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activeSession.value = isPlaying
        if (!isPlaying) timer.value = 0
    }
}

/** The first row of AppNavGraph kind 2: whether the video is playing. */
class DayRowHeader(private val playing: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            if (playing.value) "در حال پخش" else "آماده\u0654 پخش",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}

/** The video's title card (VideoCardContent's header). */
class VideoHeader(private val video: ClassroomVideo, private val state: UiState, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        VideoCardContent(0, video).invoke(scope)
    }
}

/** The video's cover card (VideoCardContent's cover layout). */
class VideoBody(private val video: ClassroomVideo, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.fillMaxWidth()) { VideoCardContent(kind, video).invoke(this) }
    }
}
