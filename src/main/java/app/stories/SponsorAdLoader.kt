/*
 * Polls the sponsor API for one slot in an endless loop. It publishes an accepted ad into adHolder
 * and lowers loadingHolder whenever nothing is shown. Each pass fetches, checks and decodes the
 * ad, then sleeps until its deadline, bounded to 1–60 s. After the sleep it clears both holders
 * and fetches again. Cancellation is rethrown so the loop ends with its coroutine, and any other
 * failure clears the ad.
 */
package app.stories

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.SponsorAd
import com.alrerio.app.domain.SponsorCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class SponsorAdLoader(private val repository: LessonViewModel, private val slot: String, private val adHolder: MutableState<SponsorDisplay?>, private val loadingHolder: MutableState<Boolean>) {
    suspend operator fun invoke() {
        while (true) {
            try {
                val startedAt = SystemClock.elapsedRealtime()
                val loadedSponsors: SponsorCatalog = repository.repository.api.getSponsors(slot)
                val loadedAd: SponsorAd? = loadedSponsors.item
                val targetUrl = loadedAd?.target?.let { normalizeSponsorTarget(it) }
                // Lifetime is the ad's end minus server time, clamped to 0–60 s. For example, ends
                // 1000 with server_time 970 gives 30, while server_time 1005 gives 0, which
                // rejects the ad.
                val ttlSeconds = loadedAd?.let { (it.ends - loadedSponsors.server_time).coerceIn(0L, 60L) } ?: 0L
                val displayedAd = loadedAd
                    ?.takeIf {
                        targetUrl != null && it.slot == slot && ttlSeconds > 0 && it.image.length <= 333336 && Regex("[0-9a-f]{32}").matches(it.id)
                    }
                    ?.let {
                        val bitmap = withContext(Dispatchers.Default) {
                            parseCatalogSlot(it)
                        }
                        // The deadline counts from when the fetch began, on the monotonic clock,
                        // so slow decoding shortens the display time.
                        val deadline = startedAt + ttlSeconds * 1000L
                        if (bitmap != null && deadline > SystemClock.elapsedRealtime()) {
                            SponsorDisplay(it, bitmap, targetUrl!!, deadline)
                        } else {
                            null
                        }
                    }
                adHolder.value = displayedAd
                if (adHolder.value == null) {
                    loadingHolder.value = false
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                adHolder.value = null
                loadingHolder.value = false
            }
            val refreshDelayMs = adHolder.value?.let {
                (it.deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            } ?: 60000L
            // For example, a deadline 500 ms away still sleeps 1000 ms, and no ad sleeps 60000 ms.
            delay(refreshDelayMs.coerceIn(1000L, 60000L))
            // The shown ad is cleared before the next fetch.
            adHolder.value = null
            loadingHolder.value = false
        }
    }
}
