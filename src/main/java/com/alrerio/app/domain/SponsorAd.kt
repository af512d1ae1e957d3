/*
 * Every SponsorAd field has a default, so one can be built with no arguments.
 */
package com.alrerio.app.domain

data class SponsorAd(
val id: String = "",
val brand: String = "",
val title: String = "",
val target: String = "",
val slot: String = "",
val ends: Long = 0L,
val image: String = ""
)
