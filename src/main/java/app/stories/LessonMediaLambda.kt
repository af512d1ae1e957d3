/*
 * Renders one of two Compose bodies, chosen by the kind that the secondary constructor used to
 * build the instance sets: a lesson media card or the game-length settings block. Fields are
 * stored untyped and cast back inside invoke, so each constructor's parameter types are what make
 * those casts succeed. On the media card, playingState decides whether the audio or video player
 * is drawn, and the play button flips it. valueState is handed to saveMediaFile, and its text is
 * shown under the buttons whenever it is non-null.
 */
package app.stories

import app.lesson.ui.SectionHeader
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.MediaPlayerView
import app.lesson.ui.PdfPreview
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alrerio.app.domain.MediaFile
import com.alrerio.app.domain.UltimateDeck

@Suppress("UNCHECKED_CAST")
/**
 * محتوای کارت فایل آموزشی (kind 0) و آیتم تنظیم طول تمرین بازی‌ها (kind 1).
 */
internal class LessonMediaLambda(
    private val kind: Int,
    private val interactive: Boolean,
    private val media: Any?,
    private val context: Any?,
    private val playingState: Any?,
    private val valueState: Any?) {
    constructor(media: MediaFile, interactive: Boolean, context: Context, playingState: MutableState<Boolean>, valueState: MutableState<String?>) : this(0, interactive, media, context, playingState, valueState)

    /**
     * For the game-length variant, media is the word list whose size is shown and context is the
     * deck whose question count is read. playingState holds the chosen length, and valueState is a
     * ready-made text appended to the header.
     */
    constructor(interactive: Boolean, media: List<*>, context: UltimateDeck?, playingState: MutableIntState, valueState: String) : this(1, interactive, media, context, playingState, valueState)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Only 0 is tested here, so every other kind, including any value passed to the primary
        // constructor, takes the game-length branch and its casts.
        when (this.kind) {
            0 -> {
                val media = this.media as MediaFile
                val context = this.context as Context
                val playingState = this.playingState as MutableState<Boolean>
                val valueState = this.valueState as MutableState<String?>
                val modifier = Modifier.padding(12.dp)
                val start = Arrangement.spacedBy(8.dp)
                Column(modifier = modifier, verticalArrangement = start) {
                    // Branches are checked in order, so PDF and images are matched first. Anything
                    // that is neither audio nor video falls to a size label, which leaves the
                    // final branch for audio and video only.
                    when {
                        media.mime == "application/pdf" -> PdfPreview(media.url, media.id, interactive)
                        // Memory and disk caching are both turned on only for interactive cards,
                        // so a non-interactive card loads the image with neither cache.
                        media.mime.startsWith("image/") -> AsyncImage(
                            model = ImageRequest.Builder(context).data(media.url).memoryCachePolicy(if (interactive) CachePolicy.ENABLED else CachePolicy.DISABLED).diskCachePolicy(if (interactive) CachePolicy.ENABLED else CachePolicy.DISABLED).build(),
                            contentDescription = "تصویر آموزشی",
                            modifier = Modifier.fillMaxWidth(1.0f))
                        // Size is shown in whole kilobytes by integer division: 1536 bytes shows
                        // 1, and anything under 1024 bytes shows 0.
                        !media.mime.startsWith("audio/") && !media.mime.startsWith("video/") -> Text(text = "فایل آموزشی · ${media.size / 1024} KB")
                        else -> if (!playingState.value) {
                            // Reached for audio and video, but drawn only while playingState is
                            // false, so toggling it to true with the video button removes the
                            // player from the card.
                            MediaPlayerView(media.url)
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (media.mime.startsWith("video/")) {
                            TextButton(onClick = {
                                playingState.value = !playingState.value
                            }) {
                                Icon(Icons.Filled.PlayArrow, contentDescription = null)
                            }
                        }
                        // Share appears only on interactive cards and passes the file, the context
                        // and valueState to saveMediaFile.
                        if (interactive) {
                            TextButton(onClick = {
                                saveMediaFile(media, context, valueState)
                            }) {
                                Icon(Icons.Filled.Share, contentDescription = null)
                            }
                        }
                    }
                    val value = valueState.value
                    if (value != null) {
                        Text(text = value, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            else -> {
                val media = this.media as List<*>
                val context = this.context as UltimateDeck?
                val playingState = this.playingState as MutableIntState
                val valueState = this.valueState as String
                // Interactive mode replaces the whole settings block with the level picker. It
                // passes the picker the word count, the question count (0 when the deck or its
                // questions are null) and the current length, and writes the picked value back
                // into playingState.
                if (this.interactive) {
                    StudyScreens.levelPicker(media.size, context?.questions?.size ?: 0, playingState.intValue) {
                        playingState.intValue = it
                    }
                } else {
                    SectionHeader("۱۳ بازی آموزشی", "${media.size} واژه و عبارت · ${context?.questions?.size ?: 0} سؤال آماده · $valueState")
                    Text(text = "طول تمرین", style = MaterialTheme.typography.titleMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // GameLengthOptions gets the same MutableIntState that the picker writes,
                        // so both modes edit one shared length value.
                        GameLengthOptions(playingState)
                    }
                    Text(text = "تعداد در بازی‌های حافظه و جدول متناسب با نوع بازی است؛ بانک‌های کوچک ممکن است سؤال کمتری داشته باشند.", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
