/*
 * Drives the repository against a local stub server: one login, then the same lessons are
 * requested with the offline flag on. Free lessons come from the bundled copy, a VIP lesson fails
 * with IOException, and a pending lesson comes back empty.
 */
package com.alrerio.app.data

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.IOException

/** A lesson as the release gate's tier lets the repository serve it, with and without the server. */
@RunWith(RobolectricTestRunner::class)
class LessonReleaseTest {
    private val server = StubServer().start(0)
    private var offline = false
    /**
     * The lambda reads offline on every request, so setting the field mid-test cuts the network
     * without rebuilding the client.
     */
    private val app = TestRepository(server.url()) { offline }
    private val repository = app.repository

    @After fun close() {
        app.db.close()
        server.stop()
    }

    @Test fun freeLessonsFallBackToTheBundledCopyOthersDoNot() = runBlocking {
        repository.login("legacy@example.com", "legacy-pass")
        val online = repository.resolveLesson("en-a1-l1")
        assertEquals(listOf("v2_published", 3), listOf(online.content.data["curriculum_channel"], online.words.size))
        assertFalse(repository.isOffline())

        offline = true
        val bundled = repository.resolveLesson("en-a1-l1")
        assertEquals(listOf("approved_free", 3, 3), listOf(bundled.content.data["release_status"], bundled.words.size, bundled.questions.size))
        assertTrue(repository.isOffline())
        assertTrue(runCatching { repository.resolveLesson("en-a2-l3") }.exceptionOrNull() is IOException)

        val pending = repository.resolveLesson("en-a2-l4")
        assertEquals(listOf("", false, 0, 0), listOf(pending.content.body, pending.content.published, pending.words.size, pending.questions.size))
        // Only the online request for en-a1-l1 reaches the server. The offline request fails in
        // the interceptor and is answered from the bundled copy.
        assertEquals(1, server.requests().count { it.contains("en-a1-l1") })
    }
}
