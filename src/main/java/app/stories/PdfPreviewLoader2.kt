/*
 * Renders a PDF preview page for the file in fileState and publishes the bitmap and page count
 * into Compose state. Rendering runs on the IO dispatcher, while state writes happen in the
 * caller's context after it returns.
 */
package app.stories

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class PdfPreviewLoader2(
    private val fileState: MutableState<File?>,
    private val pageIndexState: MutableIntState,
    private val bitmapState: MutableState<Bitmap?>,
    private val pageCountState: MutableIntState,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        // With no file set, nothing is rendered and all state keeps its previous values.
        val file = fileState.value ?: return
        try {
            // The renderer returns a pair: first is the page bitmap, second is the total page
            // count. It is given the index state itself, not a snapshot.
            val loaded = withContext(Dispatchers.IO) {
                PdfThumbnailRenderer(file, pageIndexState).render()
            }
            bitmapState.value = loaded.first
            pageCountState.intValue = loaded.second
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = "فایل PDF خوانده نشد."
        }
    }
}
