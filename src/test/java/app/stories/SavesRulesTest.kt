/*
 * Calls the actions behind the story reader and the bookmarks directly, without a UI, and checks
 * what they store. StoryProgressAction is built in two shapes. One advances a page index and pays
 * coins on finishing; the other scores a quiz from an answer map. Both write to SignatureStore.
 * ToggleFavoriteAction and ContentFilterAction run against a LessonViewModel from LearnFixture
 * whose state is seeded by hand.
 */
package app.stories

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.Word
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under the stories and the bookmarks: coins once per story, best quiz score, pending content kept local. */
@RunWith(RobolectricTestRunner::class)
class SavesRulesTest {
    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun finishingAStoryPaysCoinsOnceAndTheQuizKeepsTheBestScore() {
        val store = SignatureStore(fixture.context)
        val story = StoryCatalog2.getStories().filterIsInstance<AlrerioStory>().first()
        // Starts one page before the last: the first call lands on the last page and the second
        // finishes.
        val part = mutableIntStateOf(story.parts.lastIndex - 1)
        val finished = mutableStateOf(false)
        val next = StoryProgressAction(story, store, story.id, part, finished, 1)
        next()
        assertEquals(story.parts.lastIndex, store.getStoryProgress()[story.id])
        // Reaching the last page is not yet finishing.
        assertFalse(finished.value)
        // Finishing, then finishing again (a re-read) pays once.
        next()
        next()
        assertTrue(finished.value)
        assertEquals(15, store.prefs.getInt("coins", 0))
        assertEquals(1, store.getActivities().count { it.kind == "story" })
        // A finished story's progress is stored as Int.MAX_VALUE rather than as a page index.
        assertEquals(Int.MAX_VALUE, store.getStoryProgress()[story.id])

        val answers = mutableStateMapOf<Int, String>()
        val score = mutableIntStateOf(0)
        story.questions.forEachIndexed { index, question -> answers[index] = question.answer }
        // All answers correct stores a score of 100.
        StoryProgressAction(score, answers, store, story, story.id)()
        answers.clear()
        // A second run with no answers scores 0 but leaves the stored 100 in place, so the best
        // score is kept.
        StoryProgressAction(score, answers, store, story, story.id)()
        assertEquals(0, score.intValue)
        assertEquals(100, store.getStoryScores()[story.id])
    }

    @Test
    fun pendingContentIsBookmarkedLocallyWithoutTheServer() {
        val vm = LessonViewModel(
            fixture.repository, DataStoreWriter(fixture.context), SignatureStore(fixture.context),
            BillingManager(fixture.context, fixture.repository), ProgressRepository(fixture.db.dao()),
        )
        // A guest is asked to sign in and nothing is sent.
        vm.uiStateFlow.value = UiState(guest = true, profile = Profile(id = "guest"))
        // For a guest the toggle only raises authRequested.
        runBlocking { ToggleFavoriteAction(vm, "en-a1-l1", false)() }
        assertTrue(vm.uiState.value.authRequested)

        val userId = fixture.signIn()
        val pending = Content(id = "en-draft-1", kind = "lesson", title = "draft")
        vm.uiStateFlow.value = UiState(profile = Profile(id = userId), content = listOf(pending))
        // Counting requests before and after proves that removing a pending item stays local.
        val before = fixture.server.requests().size
        runBlocking { ToggleFavoriteAction(vm, pending.id, true)() }
        assertEquals(before, fixture.server.requests().size)
        // Removing the pending item also drops it from the content list.
        assertEquals(emptyList<Content>(), vm.uiState.value.content)
        assertEquals("از ذخیره\u200cها حذف شد.", vm.uiState.value.message)
        // A regular lesson id, by contrast, is sent to the server as a POST.
        runBlocking { ToggleFavoriteAction(vm, "en-a1-l1", false)() }
        assertTrue("POST v1/app/bookmarks" in fixture.server.requests())
    }

    @Test
    fun aLessonWordIsSavedToTheFlashcardsUnlessTheLessonIsADraft() {
        val progress = ProgressRepository(fixture.db.dao())
        val vm = LessonViewModel(
            fixture.repository, DataStoreWriter(fixture.context), SignatureStore(fixture.context),
            BillingManager(fixture.context, fixture.repository), progress,
        )
        vm.uiStateFlow.value = UiState(profile = Profile(id = "u1"))
        // release_status qa_draft marks this lesson as a draft.
        val draft = Content(id = "l1", data = mapOf("release_status" to "qa_draft"))
        // Saves a word from each lesson; the draft's word must be skipped.
        ContentFilterAction(draft, vm, Word("w0", "l1", "hi", "", "\u0633\u0644\u0627\u0645", ""))(true)
        ContentFilterAction(Content(id = "l2"), vm, Word("w1", "l2", "bye", "", "\u062e\u062f\u0627\u062d\u0627\u0641\u0638", ""))(true)
        // Polls for up to 10 s and idles the main looper on each pass so work posted there can
        // run. It stops once any favorite is stored.
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { progress.loadJson("u1") }.favorites.isEmpty() && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only w1, from the non-draft lesson, is saved.
        assertEquals(setOf("w1"), runBlocking { progress.loadJson("u1") }.favorites)
    }
}
