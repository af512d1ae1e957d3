/*
 * Works in one of two modes picked by the constructor. The no-argument form collects keys into a
 * SparseBooleanArray through addKey and hands them over once through build. The Channel form, with
 * appendable set to true, makes the Sampler methods read timing values from the channel, and in
 * any other state those methods return zero.
 */
package app.util

import android.util.SparseBooleanArray
import app.debug.Log2
import app.sampling.Sampler
import app.channels.Channel
import app.time.TimeSpan

// Serves either as a one-shot SparseBooleanArray builder or as a Sampler backed by a Channel.
class SparseFlagBuilder : Sampler {
    val appendableSet: Any
    /**
     * Marks that build has already run in builder mode, and marks channel mode in the sampler
     * methods.
     */
    var appendable: Boolean = false

    constructor() {
        appendableSet = SparseBooleanArray()
    }

    constructor(appendableSet: String, appendable: Boolean) {
        this.appendable = appendable
        this.appendableSet = appendableSet
    }

    constructor(appendableSet: Channel, appendable: Boolean) {
        this.appendableSet = appendableSet
        this.appendable = appendable
    }

    fun addKey(index: Int) {
        Log2.checkState(!appendable)
        (appendableSet as SparseBooleanArray).append(index, true)
    }

    fun build(): SparseFlags {
        Log2.checkState(!appendable)
        // Blocks reuse, since any later addKey or build passes false to checkState.
        appendable = true
        return SparseFlags(appendableSet as SparseBooleanArray)
    }

    override suspend fun sampleDelta(start: Long, now: Long): TimeSpan {
        val delta = if (appendable) {
            val channel = appendableSet as Channel
            // A closed channel feeds 0 into TimeSpan.between instead of waiting on receive.
            val value = if (channel.closed) 0L else channel.receive(now).value
            TimeSpan.between(now, value)
        } else {
            0L
        }
        return TimeSpan(delta)
    }

    override fun nextDelay(index: Int, start: Long, now: Long): Long {
        return if (appendable) {
            val channel = appendableSet as Channel
            // An empty buffer means no delay.
            if (channel.buffer.isEmpty()) {
                0L
            } else {
                channel.finish(channel.clamp(channel.buffer.take(channel.clamp(channel.scale(now)))))
            }
        } else {
            0L
        }
    }
}
