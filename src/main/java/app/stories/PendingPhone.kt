/*
 * Immutable value pairing a phone and id with a link flag, resend time and expiry time.
 */
package app.stories

data class PendingPhone(
    val phone: String,
    val id: String,
    val link: Boolean,
    val resendAt: Long,
    val expiresAt: Long
)
