package app.lesson.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.stories.PdfCleanupEffect
import app.stories.PdfPreviewLoader2
import app.stories.loadPdfPreview
import java.io.File

/** An inline player for a lesson's audio or video file at [url]; released when it leaves. */
@Composable
fun MediaPlayerView(url: String, modifier: Modifier = Modifier.fillMaxWidth().height(220.dp)) {
    val context = LocalContext.current
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView(factory = { PlayerView(it).apply { this.player = player } }, modifier = modifier, update = { it.player = player })
}

/**
 * The pages of the PDF at [url], downloaded once into the cache. A file that is not [interactive]
 * (VIP content) is removed from the cache when the preview leaves the screen.
 */
@Composable
fun PdfPreview(url: String, id: String, interactive: Boolean) {
    val context = LocalContext.current
    val file = remember(url) { mutableStateOf<File?>(null) }
    val error = remember(url) { mutableStateOf<String?>(null) }
    val page = remember(url) { mutableIntStateOf(0) }
    val pages = remember(url) { mutableIntStateOf(0) }
    val bitmap = remember(url) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(url) { loadPdfPreview(context, url, id, file, error) }
    LaunchedEffect(file.value, page.intValue) { PdfPreviewLoader2(file, page, bitmap, pages, error).load() }
    DisposableEffect(id, interactive) { PdfCleanupEffect(interactive, context, id) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        error.value?.let { Text(it) }
        bitmap.value?.let { Image(it.asImageBitmap(), contentDescription = "PDF", modifier = Modifier.fillMaxWidth()) }
        if (pages.intValue > 1) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { page.intValue -= 1 }, enabled = page.intValue > 0) { Text("قبلی") }
                Text("صفحه ${page.intValue + 1} از ${pages.intValue}")
                TextButton(onClick = { page.intValue += 1 }, enabled = page.intValue < pages.intValue - 1) { Text("بعدی") }
            }
        }
    }
}
