/*
 * Contest record where every field has a default; winner_slots defaults to 10.
 */
package com.alrerio.app.data

data class ReferralContest(val id: String = "", val title: String = "", val starts: Long = 0, val ends: Long = 0, val state: String = "", val winner_slots: Int = 10)
