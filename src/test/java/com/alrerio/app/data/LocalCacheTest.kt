/*
 * Exercises the local layer: the cache DAO keyed by owner and key, progress updates under
 * concurrency, capped chat history, guest scores kept on the device, and an outbox of completions
 * that fills offline and drains on synchronize. allowedRequests sets how many network calls
 * succeed before the interceptor starts failing.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.ChatTurn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.IOException

/** The Room cache and outbox through the app's database, DAO and repository. */
@RunWith(RobolectricTestRunner::class)
class LocalCacheTest {
    private val server = StubServer().start(0)
    private var allowedRequests = Int.MAX_VALUE
    /**
     * The postfix decrement compares the value before decrementing. With 1 left, one request
     * passes and the next fails. With 0, every request fails.
     */
    private val app = TestRepository(server.url()) { allowedRequests-- <= 0 }
    private val dao = app.db.dao()
    private val repository = app.repository

    @After fun close() {
        app.db.close()
        server.stop()
    }

    @Test fun cacheRowsAreKeptPerOwnerAndKeyAndReplacedOnWrite() = runBlocking {
        dao.put(CachedEntry("u1", "chat", "[1]"))
        // A second write for the same owner and key replaces the row, so get returns [2], not [1].
        dao.put(CachedEntry("u1", "chat", "[2]"))
        dao.put(CachedEntry("u2", "chat", "[3]"))
        dao.put(CachedEntry("u1", "progress", "[]"))
        assertEquals(CachedEntry("u1", "chat", "[2]"), dao.get("u1", "chat"))
        assertEquals("[3]", dao.json("u2", "chat"))
        dao.delete("u1", "chat")
        assertNull(dao.get("u1", "chat"))
        dao.clearCacheFor("u2")
        assertNull(dao.json("u2", "chat"))
        assertEquals("[]", dao.json("u1", "progress"))
    }

    @Test fun progressUpdatesPersistPerIdAndNeverLoseAConcurrentWrite() = runBlocking {
        val progress = ProgressRepository(dao)
        (1..20).map { n -> launch(Dispatchers.IO) { progress.updateProgress("plan-a") { it.copy(favorites = it.favorites + "w$n") } } }.joinAll()
        // An update that returns something other than a progress value leaves the stored favorites
        // untouched.
        progress.updateProgress("plan-a") { "not a progress" }
        // A fresh ProgressRepository reads from the database, so all twenty concurrent additions
        // must have been persisted. An unknown id gives empty favorites.
        assertEquals((1..20).map { "w$it" }.toSet(), ProgressRepository(dao).loadJson("plan-a").favorites)
        assertEquals(emptySet<String>(), progress.loadJson("plan-b").favorites)
    }

    @Test fun chatHistoryKeepsTheNewest100TurnsAndAnEmptyListClearsIt() = runBlocking {
        val turns = (1..105).map { ChatTurn(if (it % 2 == 0) "assistant" else "user", "m$it") }
        // Of 105 turns only the last 100, m6 to m105, are kept.
        repository.saveConversation("u1", turns)
        assertEquals(turns.takeLast(100), repository.loadChatHistory("u1"))
        assertEquals(emptyList<ChatTurn>(), repository.loadChatHistory("u2"))
        repository.saveConversation("u1", emptyList())
        assertEquals(emptyList<ChatTurn>(), repository.loadChatHistory("u1"))
    }

    @Test fun guestScoresStayOnTheDeviceKeepingTheBestPerLesson() = runBlocking {
        repository.currentUserId = "guest"
        fun submit(lessonId: String, right: Int): Int {
            val questions = repository.loc.getQuestionsFor(lessonId)
            val answers = questions.mapIndexed { i, q -> q.id to if (i < right) " ${q.answer.uppercase()} " else "x" }.toMap()
            // Right answers are padded and uppercased, so the score of 100 shows that grading
            // trims and ignores case.
            return runBlocking { repository.submitQuiz(lessonId, answers, questions).score }
        }
        // Three questions per lesson: 1 right gives 33 and 2 right give 67. The later 33 does not
        // replace en-a1-l1's 100.
        assertEquals(listOf(100, 33, 67), listOf(submit("en-a1-l1", 3), submit("en-a1-l1", 1), submit("en-a1-l2", 2)))
        val progress = repository.readProgress("guest")
        assertEquals(listOf("en-a1-l2" to 67, "en-a1-l1" to 100), progress.map { it.content_id to it.score })
        assertEquals(listOf(false, true), progress.map { it.completed })
        // A guest's quiz on a lesson that is not free is graded, but no score is kept.
        submit("en-a2-l3", 3)
        assertEquals(2, repository.readProgress("guest").size)
        assertEquals(emptyList<String>(), server.requests())
    }

    @Test fun offlineCompletionsWaitInTheOutboxAndReplayInOrderUntilTheFirstFailure() = runBlocking {
        val uid = repository.login("legacy@example.com", "legacy-pass").id
        allowedRequests = 0
        // With no requests allowed each completion returns -1 and is queued. The repeated en-a1-l3
        // is not queued twice.
        assertEquals(-1, repository.markLessonComplete("en-a1-l3"))
        assertEquals(-1, repository.markLessonComplete("en-a1-l1"))
        assertEquals(-1, repository.markLessonComplete("en-a1-l3"))
        val queued = dao.pendingFor(uid).map { it.lesson }
        assertEquals(setOf("en-a1-l1", "en-a1-l3"), queued.toSet())
        assertEquals(queued.size, 2)
        assertTrue(repository.hasSyncFailed)

        allowedRequests = 1
        // The one allowed request sends the first queued lesson and removes it. The second request
        // then fails and synchronize throws, leaving the rest queued in order.
        assertTrue(runCatching { repository.synchronize() }.exceptionOrNull() is IOException)
        assertEquals(queued.drop(1), dao.pendingFor(uid).map { it.lesson })
        allowedRequests = Int.MAX_VALUE
        repository.synchronize()
        assertEquals(emptyList<PendingEntry>(), dao.pendingFor(uid))
        val saved = repository.getProgress()
        // Saved progress lists the lessons in outbox order, each completed with score 100.
        assertEquals(queued, saved.map { it.content_id })
        assertTrue(saved.all { it.completed && it.score == 100 })
    }
}
