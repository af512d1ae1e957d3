/*
 * Turns a sponsor ad's Base64 image into an ImageBitmap only when it is a JPEG of exactly 960 by
 * 384 pixels and at most 250000 bytes. Anything else, or a failed decode, yields null.
 */
package app.stories

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.alrerio.app.domain.SponsorAd
import kotlinx.coroutines.CoroutineScope

class SponsorBannerDecoder(val ad: SponsorAd) {
    suspend fun decode(scope: CoroutineScope): ImageBitmap? {
        val ba = Base64.decode(ad.image, 0)
        val options = BitmapFactory.Options()
        // The first pass reads only the size and MIME type, so wrong images are rejected without
        // allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(ba, 0, ba.size, options)

        if (ba.size <= 250000 && options.outWidth == 960 && options.outHeight == 384 && options.outMimeType == "image/jpeg") {
            BitmapFactory.decodeByteArray(ba, 0, ba.size)?.let { return it.asImageBitmap() }
        }
        return null
    }
}
