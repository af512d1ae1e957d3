/*
 * Pairs a contest rank with the label of its prize.
 */
package com.alrerio.app.data

data class ContestPrize(val rank: Int = 0, val label: String = "")
