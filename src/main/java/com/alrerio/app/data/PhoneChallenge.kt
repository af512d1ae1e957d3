/*
 * Every field has a default, so it can be built without arguments.
 */
package com.alrerio.app.data

data class PhoneChallenge(val challenge_id: String = "", val expires_in: Int = 0, val resend_after: Int = 0)
