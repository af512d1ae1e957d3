package app.stories

import android.content.Context
import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.MediaFile

/** Hands [media] to the DownloadManager (ScreenActions 9); the outcome is written to [status]. */
fun saveMediaFile(media: MediaFile, context: Context, status: MutableState<String?>) {
    ScreenActions(media, context, status, 9)()
}
