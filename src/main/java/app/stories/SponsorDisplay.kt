/*
 * Groups a sponsor ad with a bitmap, a host string and a deadline value.
 */
package app.stories

import com.alrerio.app.domain.SponsorAd

data class SponsorDisplay(
    @JvmField val ad: SponsorAd,
    val bitmap: e0.e_2,
    val host: String,
    @JvmField val deadline: Long,
)
