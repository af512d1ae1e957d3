package app.stories

import android.content.Context
import java.io.File

/** The PDF at [url], downloaded once into the cache as pdf-[name].pdf (PdfDownloader). */
fun downloadPdf(context: Context, url: String, name: String): File =
    PdfDownloader(context, name, url, null).p(Unit) as File
