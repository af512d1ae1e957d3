package app.arena

import androidx.compose.runtime.MutableState

/** Ends a round: its results (correct, attempts, score and the seconds since [startedAt]) switch the screen to the results. */
fun finish(startedAt: Long, results: MutableState<IntArray?>, correct: Int, attempts: Int, score: Int) {
    results.value = intArrayOf(correct, attempts, score, ((System.currentTimeMillis() - startedAt) / 1000).toInt())
}
