/*
 * Carries a message and the prior turns that ChatContract.request windows and trims.
 */
package com.alrerio.app.domain

import androidx.annotation.Keep

@Keep
data class ChatRequest(val message: String, val history: List<ChatTurn> = emptyList())
