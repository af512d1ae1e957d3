/*
 * Exercises the study screens as composables over a real LessonViewModel, its repository, a
 * Room-backed ProgressRepository and a stub server, all supplied by LearnFixture. Each test sets
 * one screen with the compose rule and drives it by visible text and click actions. It then reads
 * the stored result: progress for user u1, story state from SignatureStore, or the request log on
 * the fixture's server. Results are written asynchronously, so checks poll with waitUntil rather
 * than asserting right after a click.
 */
package app.stories

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.UltimateProgress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The review, game, word bank, phrasebook and story screens over the real view model, repository and Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class SavesJobsTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    /**
     * createComposeRule supplies its own host activity, unlike the empty rule used where
     * MainActivity is launched.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = LearnFixture()
    private val progressRepository = ProgressRepository(fixture.db.dao())
    private val vm = LessonViewModel(
        fixture.repository, DataStoreWriter(fixture.context), SignatureStore(fixture.context),
        BillingManager(fixture.context, fixture.repository), progressRepository,
    )
    /**
     * The fixed profile id u1 matches what progress() reads, so screens fed this state write where
     * the checks look.
     */
    private val state = UiState(profile = Profile(id = "u1"))

    @After
    fun close() = fixture.close()

    /**
     * Reads stored progress synchronously, so waitUntil lambdas can poll it.
     */
    private fun progress(): UltimateProgress = runBlocking { progressRepository.loadJson("u1") }

    /**
     * With game null the route shows review cards, which the review tests rely on; compact and
     * mistakes pass straight through.
     */
    private fun arena(game: ArenaGame?, compact: Boolean = false, mistakes: Boolean = false) = compose.setContent {
        StudyScreens.arenaRoute(state, vm, "en", "A1", null, game, {}, compact, mistakes)
    }

    /**
     * Matches by the click action's label rather than by visible text.
     */
    private val flip = SemanticsMatcher("flip") { it.config.getOrNull(SemanticsActions.OnClick)?.label == "نمایش معنی" }

    /**
     * Polls up to 10 s for any node with the text. Fetching all nodes returns an empty list where
     * onNodeWithText would throw on none.
     */
    private fun await(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Grades one card: wait for the flip control, flip it, wait for the grade button and press it.
     * It then idles, so the next card is in place before the next call.
     */
    private fun gradeCurrent(label: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(flip).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(flip).performClick()
        await(label)
        compose.onNodeWithText(label).performClick()
        compose.waitForIdle()
    }

    @Test
    fun mySavesListsTheBookmarksAndRemovesOne() {
        val userId = fixture.signIn()
        vm.uiStateFlow.value = UiState(profile = Profile(id = userId))
        // Bookmarks a lesson before the screen is shown, so the list opens with one entry. In
        // these tests false adds and true removes.
        runBlocking { ToggleFavoriteAction(vm, "en-a1-l1", false)() }
        vm.startLesson("bookmarks", null)
        compose.setContent {
            val s = vm.uiState.collectAsState().value
            BookmarksScreen(s, "ذخیره‌های من", {}) { vm.runAction(ToggleFavoriteAction(vm, (it as Content).id, true)) }
        }
        // The title is taken from the starter catalog rather than written into the test.
        val title = fixture.repository.starter.find("en-a1-l1")!!.title
        await(title)
        compose.onNodeWithText("حذف").performClick()
        await("هنوز چیزی ذخیره نکرده‌ای.")
        // The removal must reach the server as a DELETE for that id, not only clear the screen.
        assertTrue("DELETE v1/app/bookmarks/en-a1-l1" in fixture.server.requests())
    }

    @Test
    fun reviewSessionIsGradedToItsEnd() {
        arena(null)
        // Counts distinct word ids, capped at 12, as the number of cards the session grades. For
        // example, 15 distinct words give 12 and 7 give 7.
        val due = runBlocking { vm.loadDeck("en", "A1", null) }.words.distinctBy { it.id }.size.coerceAtMost(12)
        repeat(due) { gradeCurrent("خوب") }
        // Waits until every graded word has a stored review.
        compose.waitUntil(10_000) { progress().reviews.size == due }
        assertEquals(due, progress().day(java.time.LocalDate.now()).reviews)
        // Each card got the same grade, and that first grade must set a one-day interval.
        assertTrue(progress().reviews.values.all { it.intervalDays == 1 })
    }

    @Test
    fun aLevelPickedInTheReviewIsSavedToTheSettings() {
        arena(null)
        await("B1")
        compose.onNodeWithText("B1").performClick()
        // The picked level must be persisted to settings, which the wait reads back from storage.
        compose.waitUntil(10_000) { progress().settings.level == "B1" }
    }

    @Test
    fun twoGamesArePlayedToTheirResultsAndTheBestScoreIsKept() {
        val deck = runBlocking { vm.loadDeck("en", "A1", null) }
        // Builds the same prompts the screen shows, from the same deck with offset 0 and count 12.
        // The test relies on the screen deriving them identically.
        val prompts = ArenaEngine.prompts(ArenaGame.RUSH, deck, 0, 12)
        arena(ArenaGame.RUSH, compact = true)
        prompts.forEachIndexed { index, prompt ->
            await(prompt.question)
            // The first answer is a wrong one: it counts as a miss of that word.
            val pick = if (index == 0) prompt.options.first { it != prompt.answer } else prompt.answer
            // Requiring a click action skips non-clickable nodes that carry the same text.
            compose.onNode(hasText(pick) and hasClickAction()).performClick()
            compose.onNodeWithText("بعدی").performClick()
        }
        // The save message marks the end of the round.
        await("نتیجه روی این دستگاه ذخیره شد.")
        // One miss is counted for the first prompt's word. The best score below leaves that prompt
        // out, so 12 prompts give 11 streak answers: 100 + 120 + … + 300 = 2200.
        assertEquals(1, progress().mistakeCount(prompts[0].vocabularyId!!))
        // Word Rush adds 20 for each answer of a streak: 100, 120, 140 ...
        assertEquals((0 until prompts.size - 1).sumOf { 100 + 20 * it }, progress().best["RUSH:en:A1"])
        compose.onNodeWithText("بستن").performClick()
        // A round longer than the deck: a word that lessons and arena file both hold comes once.
        compose.onNode(hasText("24") and hasClickAction()).performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(ArenaGame.FLIP.title))
        compose.onNode(hasText(ArenaGame.FLIP.title) and hasClickAction()).performClick()
        // Counted by spelling, not id, so a word held under two ids is one card.
        val cards = deck.words.distinctBy { it.word }.size
        repeat(cards) { index ->
            await("نمایش معنی")
            compose.onNode(hasText("نمایش معنی") and hasClickAction()).performClick()
            // The first card is not known: it scores nothing, but the flip card keeps no missed words.
            compose.onNodeWithText(if (index == 0) "نه هنوز" else "به خاطر آوردم").performClick()
        }
        await("نتیجه روی این دستگاه ذخیره شد.")
        // The first card scores nothing, so 10 cards give a best of 900.
        assertEquals((cards - 1) * 100, progress().best["FLIP:en:A1"])
        // The single miss comes from the rush round; the flip round adds none.
        assertEquals(1, progress().arenaMistakes.orEmpty().values.sum())
        // One receipt for each finished game.
        assertEquals(2, progress().receipts.size)
    }

    @Test
    fun aMistakenWordIsReviewedAndCleared() {
        val word = runBlocking { vm.loadDeck("en", "A1", null) }.words.first()
        // Seeds two arena misses for the first deck word, so the mistakes review has a card to
        // show.
        runBlocking { progressRepository.updateProgress("u1") { it.copy(arenaMistakes = mapOf(word.id to 2)) } }
        arena(null, mistakes = true)
        await("مرور اشتباه‌های بازی")
        await(word.word)
        gradeCurrent("خوب")
        // One good grade takes the word's mistake count from 2 to 0 and also files a regular
        // review for it.
        compose.waitUntil(10_000) { progress().mistakeCount(word.id) == 0 }
        assertTrue(progress().reviews.containsKey(word.id))
    }

    @Test
    fun wordBankSearchesFavouritesAndShowsItsEmptyState() {
        // Picks a word with an example, so opening it gives text to wait for.
        val word = runBlocking { vm.wordBank("en") }.first { it.example.isNotBlank() }
        compose.setContent { WordBankScreen(state, vm) }
        await(word.word)
        compose.onNode(hasText("جستجوی واژه")).performTextInput(word.word)
        // The search field also holds the word, so nodes with a set-text action are excluded and
        // the first remaining match is opened.
        compose.onAllNodes(hasText(word.word) and !hasSetTextAction())[0].performClick()
        await(word.example)
        // The field's text is now the word, so it is found by that text plus its set-text action
        // before clearing.
        compose.onNode(hasText(word.word) and hasSetTextAction()).performTextClearance()
        // A query that matches nothing must bring up the empty-state text.
        compose.onNode(hasText("جستجوی واژه")).performTextInput("zzqq")
        await("واژه‌ای با این جستجو پیدا نشد.")
    }

    @Test
    fun phrasebookFiltersByTopicAndSearch() {
        compose.setContent { PhrasebookScreen(vm) }
        compose.onNode(hasText("جستجو")).performTextInput("ایستگاه")
        await("Where is the train station?")
        // Adding a topic on top of the search leaves no match, so topic and search filter
        // together.
        compose.onNodeWithText("کافه و رستوران").performClick()
        await("عبارتی پیدا نشد.")
    }

    @Test
    fun storyIsReadToItsEndAndItsQuizScored() {
        val store = SignatureStore(fixture.context)
        // A non-featured story, so no subscription is needed to read it.
        val story = StoryCatalog2.getStories().filterIsInstance<com.alrerio.app.domain.AlrerioStory>().first { !it.featured }
        compose.setContent { StoryScreen(story.id, vm) }
        // Steps through every page but the last; each page shows its text and a page counter of
        // the form n of total.
        repeat(story.parts.size - 1) {
            await(story.parts[it].text)
            await("صفحه ${it + 1} از ${story.parts.size}")
            compose.onNodeWithText("بعدی").performClick()
        }
        compose.onNodeWithText("پایان داستان").performClick()
        await(story.questions[0].prompt)
        // Completion and 15 coins are recorded when the story ends, before the quiz is answered.
        assertTrue(story.id in store.getCompletedStoryIds())
        assertEquals(15, store.prefs.getInt("coins", 0))
        story.questions.forEach { question ->
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(question.answer))
            compose.onNode(hasText(question.answer) and hasClickAction()).performClick()
        }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("ثبت پاسخ‌ها"))
        compose.onNodeWithText("ثبت پاسخ‌ها").performClick()
        // All answers correct must store a score of 100.
        compose.waitUntil(5_000) { store.getStoryScores()[story.id] == 100 }
        assertFalse(store.getActivities().none { it.kind == "story" })
    }

    @Test
    fun aStoryCardSpeaksItsPartOnceTheVoiceIsReady() {
        val story = StoryCatalog2.getStories().filterIsInstance<com.alrerio.app.domain.AlrerioStory>().first { !it.featured }
        compose.setContent { StoryScreen(story.id, vm) }
        // The play buttons wait for the engine's start; the platform's engine reports it here.
        compose.onNodeWithText("شنیدن این بخش").assertIsNotEnabled()
        val engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Fires the shadow engine's init callback with SUCCESS on the UI thread; this is what
        // enables the play button.
        compose.runOnIdle { org.robolectric.Shadows.shadowOf(engine).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS) }
        compose.onNodeWithText("شنیدن این بخش").performClick()
        // The button speaks the first part.
        assertEquals(story.parts[0].text, org.robolectric.Shadows.shadowOf(engine).lastSpokenText)
        // The voice is the story's language.
        assertEquals(story.languageCode, org.robolectric.Shadows.shadowOf(engine).currentLanguage.language)
    }

    @Test
    fun aFeaturedStoryStaysLockedWithoutPlus() {
        val story = StoryCatalog2.getStories().filterIsInstance<com.alrerio.app.domain.AlrerioStory>().first { it.featured }
        compose.setContent { StoryScreen(story.id, vm) }
        await("این داستان برای مشترکان پلاس است.")
        // The first part's text never appears while the lock message is shown.
        assertTrue(compose.onAllNodesWithText(story.parts[0].text).fetchSemanticsNodes().isEmpty())
    }
}
