/*
 * Renders one page of a PDF file into a 1000-pixel-wide bitmap on a white background and returns
 * it with the document's page count. The requested page index is clamped to the document's page
 * range.
 */
package app.stories

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.IntState
import java.io.File

class PdfThumbnailRenderer(private val file: File, private val pageSelector: IntState) {
    suspend fun render(): Pair<Bitmap, Int> = ParcelFileDescriptor.open(
        file, ParcelFileDescriptor.MODE_READ_ONLY
    ).use { fd -> PdfRenderer(fd).use { renderer ->
        renderer.openPage(pageSelector.intValue.coerceIn(0, renderer.pageCount - 1)).use { page ->
            val width = 1000
            // The height keeps the page's aspect ratio: a 612x792 page gives 792*1000/612 ≈ 1294,
            // which is then clamped to 1..5000.
            val height = (page.height * width.toFloat() / page.width).toInt().coerceIn(1, 5000)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.WHITE)
            }
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap to renderer.pageCount
        }
    } }
}
