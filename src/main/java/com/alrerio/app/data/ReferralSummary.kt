/*
 * Holds a phone, invite code, invite count and referrer flag plus optional contest, leaderboard
 * and prizes; every field defaults to empty, zero, false or null.
 */
package com.alrerio.app.data

data class ReferralSummary(
    val phone: String = "",
    val invite_code: String = "",
    val invited_count: Int = 0,
    val has_referrer: Boolean = false,
    val invite_url: String? = null,
    val server_now: Long = 0,
    val contest: ReferralContest? = null,
    val contest_counts: ContestCounts? = null,
    val leaderboard: List<ContestRank>? = null,
    val my_rank: Int = 0,
    val prizes: List<ContestPrize>? = null
)
