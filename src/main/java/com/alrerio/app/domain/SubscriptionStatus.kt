/*
 * Describes a subscription; by default it is inactive, in state FREE, with expiresAt zero.
 */
package com.alrerio.app.domain

data class SubscriptionStatus(
    val active: Boolean = false,
    val expiresAt: Long = 0,
    val state: String = "FREE",
    val provider: String = "",
    val productId: String = ""
)
