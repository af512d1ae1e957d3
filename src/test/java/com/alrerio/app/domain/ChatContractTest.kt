/*
 * Pins down how ChatContract builds an outgoing request from a mixed history and how it reads a
 * server reply map. The request test interleaves 13 server turns with local and offline turns,
 * then checks the window, the role order, the length cap and the dropped tags. The reply tests
 * check the fallback markers and blank replies.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChatContractTest {
    @Test fun requestKeepsTheLastTenServerTurnsFromTheFirstUserTurnWithoutLocalTags() {
        val server = (1..13).map { ChatTurn(if (it % 2 == 1) "user" else "assistant", if (it == 13) "x".repeat(4_001) else "s$it", "server", "tip") }
        // Local turns sit between server turns and must neither be sent nor take window slots.
        val history = server.flatMap { listOf(it, ChatTurn("user", "local"), ChatTurn("assistant", "cached", "offline")) }

        val request = ChatContract.request("hi", history)

        // The window is s4..s13; s4 is an assistant turn and is dropped.
        assertEquals("hi", request.message)
        // s13 holds 4,001 characters and is sent with 4,000, so turn content is capped at that
        // length.
        assertEquals((5..12).map { "s$it" } + "x".repeat(4_000), request.history.map { it.content })
        assertEquals(listOf("user", "assistant"), request.history.take(2).map { it.role })
        // Source and coach are null on every sent turn, so server turns lose their tags as well.
        assertEquals(listOf(null), request.history.flatMap { listOf(it.source, it.coach) }.distinct())
    }

    @Test fun serverReplyDiscardsAReplyWithAnyFallbackMarker() {
        // Each marker pair is tried alone, so any one of them discards an otherwise good reply.
        for (marker in listOf("offline" to "true", "fallback" to "true", "mode" to "offline", "mode" to "fallback"))
            assertNull(marker.toString(), ChatContract.serverReply(mapOf("reply" to "Hi", marker)))
    }

    @Test fun serverReplyIsTheTrimmedReplyOrNullWhenBlank() {
        // The same keys with other values, such as offline false or mode online, keep the reply.
        assertEquals("Hi", ChatContract.serverReply(mapOf("reply" to "  Hi \n", "offline" to "false", "fallback" to "no", "mode" to "online")))
        assertNull(ChatContract.serverReply(mapOf("reply" to " \n ")))
        assertNull(ChatContract.serverReply(emptyMap()))
    }
}
