package app.stories

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadPdfPreview(
    context: Context,
    documentPath: String,
    documentName: String,
    fileState: MutableState<File?>,
    errorState: MutableState<String?>
) {
    // The download runs on the IO dispatcher. On any other exception, fileState keeps its previous value
    // and only errorState is set; cancellation is rethrown.
    try {
        fileState.value = withContext(Dispatchers.IO) { downloadPdf(context, documentPath, documentName) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = "نمایش PDF ممکن نشد؛ فایل را دانلود کنید."
    }
}
