package com.alrerio.app.domain

import androidx.annotation.Keep

/**
 * coach is cleared together with source when ChatContract builds a request.
 */
@Keep
data class ChatTurn(
    val role: String,
    val content: String,
    /** Local-only origin tag; cleared when a request is built. */
    val source: String? = null,
    val coach: String? = null,
)
