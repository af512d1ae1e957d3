package app.stories

import android.net.Uri
import com.alrerio.app.domain.SponsorAd
import kotlinx.coroutines.CoroutineScope

/** The host of an ad's [target] when it is an https link with a host; null for anything else. */
internal fun normalizeSponsorTarget(target: String): String? {
    val uri = Uri.parse(target.trim())
    return uri.host?.takeIf { uri.scheme == "https" && it.isNotBlank() }
}

/** The ad's banner as a picture, when it is the JPEG the banner takes (SponsorBannerDecoder). */
internal suspend fun CoroutineScope.parseCatalogSlot(ad: SponsorAd) = SponsorBannerDecoder(ad).decode(this)
