/*
 * Wraps at most one SponsorAd, null by default, alongside a server time.
 */
package com.alrerio.app.domain

data class SponsorCatalog(
    val item: SponsorAd? = null,
    val server_time: Long = 0L
)
