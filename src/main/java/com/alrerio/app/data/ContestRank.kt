/*
 * One ranked row: position, alias and score, plus an is_me flag.
 */
package com.alrerio.app.data

data class ContestRank(val rank: Int = 0, val alias: String = "", val score: Int = 0, val is_me: Boolean = false)
