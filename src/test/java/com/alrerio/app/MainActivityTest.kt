/*
 * Drives MainActivity end to end under Robolectric against a StubServer and checks what the user
 * sees through Compose semantics. ComposeRobolectricReset runs as the outer rule, so the Compose
 * dispatcher has the current Choreographer before each test launches its own activity with
 * ActivityScenario. Device state is prepared before launch through the graph's
 * LearningRepositoryImpl (signIn, returningLearner). Navigation then goes through walk, which taps
 * a clickable node by its text and waits for the text it should lead to. Assertions read the stub
 * server's request log and users, the ProgressRepository's stored results, and a private field of
 * the activity taken by reflection.
 */
package com.alrerio.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.alrerio.app.domain.LearnerDetails
import com.alrerio.app.data.AcademyRepository
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.ArenaGame
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowTextToSpeech
import server.StubServer
import java.net.URI
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Order 0 makes this the outermost rule, so its starting hook runs before the compose rule is
     * set up.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    /**
     * An empty compose rule launches no activity: each test starts MainActivity itself, and the
     * rule finds the composition that activity creates.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A new instance, and so a new server with no accounts, is made for every test method;
     * start(0) picks a free port.
     */
    private val server = StubServer().start(0)
    private val app get() = ApplicationProvider.getApplicationContext<AlrerioApplication>()
    private val graph get() = app.generatedComponent() as AppComponent
    private val repository get() = graph.providers.learningRepositoryProvider.get() as LearningRepositoryImpl

    @Before
    fun pointAtStubServer() {
        // The API, audio and classroom base URLs all point at the one stub server before any
        // activity or graph member is reached.
        for (name in listOf("alrerio.api.url", "alrerio.audio.url", "alrerio.classroom.url")) System.setProperty(name, server.url())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aNewUserFirstSeesTheSignInPanelThenHomeLaidOutRightToLeft() {
        // Hilt's manager asks the supplier once: the same graph every time.
        assertTrue(app.injected && graph === app.generatedComponent())
        // use closes the scenario at the end of the block, which tears the activity down even when
        // an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The sign-in panel comes first: its GUEST entry must appear while no HOME tab exists
            // yet.
            compose.waitUntil(10_000) { compose.onAllNodesWithTextExists(GUEST) }
            assertTrue(!compose.onAllNodesWithTextExists(HOME))
            enterAsGuest()
            compose.onNodeWithText(HOME).assertIsSelected()
            // Each bottom bar label must exist once the guest has entered; all labels except
            // PROFILE are written as escapes.
            for (tab in listOf("\u0622\u06a9\u0627\u062f\u0645\u06cc", "\u0628\u0627\u0632\u06cc\u200c\u0647\u0627", "\u0646\u06a9\u0633\u0627\u0628\u0627\u062a", PROFILE)) {
                compose.onNodeWithText(tab).assertExists()
            }
            // Right to left: the first tab, home, stands right of the last, the profile.
            val left = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left }
            // In a right-to-left layout, reading order runs toward smaller x, so the first tab's
            // left edge is greater than the last tab's; a left-to-right bar would fail this check.
            assertTrue(left(HOME) > left(PROFILE))
        }
    }

    @Test
    fun bottomBarTapChangesTheRoute() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            compose.onNodeWithText("\u0622\u06a9\u0627\u062f\u0645\u06cc").performClick()
            // waitForIdle lets the route change recompose before the selected state is checked.
            compose.waitForIdle()
            compose.onNodeWithText("\u0622\u06a9\u0627\u062f\u0645\u06cc").assertIsSelected()
        }
    }

    @Test
    fun aLessonIsReachedFromTheStartThroughTheAcademy() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            walk(LESSON)
        }
    }

    @Test
    fun aGuestReachesTheGamesAndIsAskedToSignInFromTheProfile() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Each pair is a control's text and the text that must appear once it is tapped; the
            // last step leads back to the sign-in panel, where GUEST shows again.
            val path = listOf(
                GUEST to GREETING,
                "بازی‌ها" to "سالن بازی‌های زبان",
                PROFILE to "ورود یا ساخت حساب",
                "ورود یا ساخت حساب" to GUEST,
            )
            walk(path)
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun homeLeadsToTheStoryOfTheDayTheJourneyTheToolsHubAndTheStories() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            // The matcher takes a clickable node whose text contains the phrase anywhere; onFirst
            // picks one when the card and its parts both match.
            val story = hasText("پیشنهاد امروز", substring = true) and hasClickAction()
            compose.onAllNodes(story).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // The story screen can take a while to load, so its text gets up to 15 seconds before
            // the walk returns home between each destination.
            compose.waitUntil(15_000) { compose.onAllNodesWithTextExists("پخش کامل") }
            walk(
                listOf(
                    HOME to GREETING,
                    "مسیر یادگیری" to "برنامه امروز",
                    HOME to GREETING,
                    "ابزارهای یادگیری" to "دفترچه من",
                    HOME to GREETING,
                    "داستان‌ها" to "The Window Café · A1",
                ),
            )
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsTheSponsorBannerTheServerGives() {
        // Signed in and saved before launch, so the app starts with a stored session and learner
        // details and skips the sign-in panel.
        returningLearner("+989120005566", "A1")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The wait ends only once a node with the banner's content description is in the tree.
            compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("کتاب‌های آموزش زبان")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("سلام، Sara Rad").assertExists()
            // The stub logs each request as "METHOD path", which is the form matched here.
            assertTrue("GET v1/app/sponsors" in server.requests())
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun aPaidUserOpensAVipLessonAndTheMistakesNotebookAndAfterSignOutTheNextUserIsSentToPlus() {
        // The device keeps the session of a learner whom the server holds as paid.
        server.markPaid(returningLearner("+989121114455", "A2"))
        // The steps run from the language through its A2 level and first unit to a lesson, and
        // they are reused after sign-out with a different expected end.
        val vipLesson = listOf("انگلیسی" to "سطح A2", "سطح A2" to "واحد ۱ — انگلیسی A2", "واحد ۱ — انگلیسی A2" to "شهر")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The paid user opens the lesson and reaches its completion text.
            walk(listOf("\u0622\u06a9\u0627\u062f\u0645\u06cc" to "انگلیسی") + vipLesson + listOf("شهر" to "درس کامل شد"))
            // The mistakes notebook must show a count of zero items.
            walk(listOf(HOME to "ابزارهای یادگیری", "ابزارهای یادگیری" to "دفترچه من", "دفتر اشتباه\u200cها" to "0 مورد برای مرور"))
            walk(listOf(PROFILE to "خروج از حساب", "خروج از حساب" to "آیا مطمئن هستید؟"))
            // This taps the confirm button of the sign-out dialog that the previous walk opened.
            compose.onNodeWithText("خروج").performClick()
            // Signed out: the next user, here a guest where the sign-in panel offers it, is unpaid.
            compose.waitUntil(15_000) { !compose.onAllNodesWithTextExists("خروج از حساب") }
            compose.waitForIdle()
            // GUEST is tapped only when the panel offers it; otherwise the walk below starts from
            // whichever home screen appeared.
            if (compose.onAllNodesWithTextExists(GUEST)) compose.onNodeWithText(GUEST).performClick()
            // The same lesson path now ends on different text, so the unpaid user does not reach
            // the lesson's content.
            walk(listOf(HOME to "انگلیسی") + vipLesson + listOf("شهر" to "بازیابی خرید"))
        }
    }

    @Test
    fun aListeningRoundForEnglishA1IsAnsweredOnceEachWordIsSpokenAndItsResultStored() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            walk(listOf("بازی‌ها" to "سالن بازی‌های زبان"))
            // The games list is lazy, so the LISTEN card must be scrolled into composition before
            // walk can find it.
            compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(ArenaGame.LISTEN.title))
            walk(listOf(ArenaGame.LISTEN.title to SPEAK))
            // This maps each word to its meaning for the same deck the round draws from; associate
            // keeps the last meaning if a word repeats.
            val meanings = (graph.providers.academyProvider.get() as AcademyRepository).createDeck("en", "A1", null).words.associate { it.word to it.meaning }
            val option = { text: String -> hasText(text) and hasClickAction() }
            // Taps by the control's own action: the round runs under the bottom bar.
            val tap = { text: String -> compose.onAllNodes(option(text)).onFirst().performSemanticsAction(SemanticsActions.OnClick) }
            // The default round: 12 prompts, each a distinct word of the deck.
            repeat(12) { index ->
                compose.waitUntil(5_000) { compose.onAllNodesWithTextExists(SPEAK) }
                if (index == 0) {
                    // An answer given before the word is spoken is not taken.
                    tap(meanings.values.first { compose.onAllNodesWithTextExists(it) })
                    // The absence of NEXT shows that the early tap was not taken as an answer.
                    compose.onNodeWithText(NEXT).assertDoesNotExist()
                }
                tap(SPEAK)
                // runOnIdle reads the shadow only after the speak tap has been processed and the
                // most recent TextToSpeech instance exists.
                val engine = compose.runOnIdle { Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()) }
                // Reporting a successful initialization to the app's listener lets it speak, after
                // which lastSpokenText holds the prompt's word.
                engine.onInitListener.onInit(TextToSpeech.SUCCESS)
                compose.waitForIdle()
                // getValue throws if the spoken text is not a word of the deck, which fails the
                // round with a clear cause.
                tap(meanings.getValue(engine.lastSpokenText))
                tap(NEXT)
            }
            compose.waitUntil(10_000) { compose.onAllNodesWithTextExists("نتیجه روی این دستگاه ذخیره شد.") }
            // Results of a guest round are stored under the id "guest".
            val progress = runBlocking { (graph.providers.progressRepositoryProvider.get() as ProgressRepository).loadJson("guest") }
            // 100 for each right answer: the listening game gives no streak bonus.
            assertEquals(12 * 100, progress.best["LISTEN:en:A1"])
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun aLessonSavedFromItsScreenIsInMySavesAndOnTheServer() {
        returningLearner(PHONE_NUMBER, "A1")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The button text changing confirms the save on screen, and the server's user record
            // must then hold exactly that lesson id.
            walk(listOf(HOME to "انگلیسی") + LESSON + listOf("به ذخیره‌ها اضافه کن" to "از ذخیره‌ها حذف کن"))
            assertEquals(setOf("en-a1-l1"), server.userByPhone(PHONE_NUMBER)!!.bookmarks)
            // My saves (route bookmarks, from the tools hub) lists what the server holds.
            walk(listOf(HOME to "ابزارهای یادگیری", "ابزارهای یادگیری" to "دفترچه من"))
            // The hub's list is lazy, so the saves entry is scrolled into composition before it is
            // tapped.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("نشان\u200cشده\u200cها"))
            walk(listOf("نشان\u200cشده\u200cها" to "سلام و خداحافظی"))
        }
    }

    @Test
    fun aStartedPracticeKeepsItsQuestionWhenTheFilesArrive() {
        returningLearner(PHONE_NUMBER, "A1")
        // The server gets the latch as its mediaGate before launch, and the countDown below is
        // what lets the lesson's files arrive.
        val files = CountDownLatch(1).also { server.mediaGate = it }
        ActivityScenario.launch(MainActivity::class.java).use {
            walk(listOf(HOME to "انگلیسی") + LESSON)
            // While the files are held back, each control is scrolled into composition and
            // clicked: an option for the first question, the answer check, then the move to the
            // next question.
            for (label in listOf("4. hello", "بررسی پاسخ", "بعدی")) {
                compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label))
                compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
            }
            // Once the lesson's PDF joins the list above the practice, the practice is still at question 2.
            files.countDown()
            val list = compose.onNode(hasScrollToNodeAction())
            // IndexForKey gives -1 for a key that is not in the lazy list, so the wait ends once
            // the item keyed en-a1-l1-pdf is present.
            compose.waitUntil(15_000) { list.fetchSemanticsNode().config[SemanticsProperties.IndexForKey]("en-a1-l1-pdf") >= 0 }
            // The scroll succeeds only if the practice still shows question 2 of 3 after the list
            // changed.
            list.performScrollToNode(hasText("تمرین 2 از 3"))
            // Only the lesson's own files were asked for, not the unit's it was opened from.
            assertEquals(listOf("GET v1/content/en-a1-l1/media"), server.requests().filter { it.endsWith("/media") })
        }
    }

    @Test
    fun inviteLinkKeepsOnlyValidCodes() {
        // setup moves the activity through create, start and resume with the first invite intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, invite("ABCDEFGH23")).setup()
        assertEquals("ABCDEFGH23", inviteRef(controller.get()))
        // Rejected (lower case, 0/1/O/I, wrong length), empty and foreign links keep the previous code.
        controller.newIntent(invite("abcdefgh23"))
        controller.newIntent(invite("ABCDEFGH2O"))
        controller.newIntent(invite(""))
        // This link has the invite host but an https scheme, so it counts as foreign.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://invite?ref=ZZZZZZZZZZ")))
        assertEquals("ABCDEFGH23", inviteRef(controller.get()))
        // A valid code replaces the kept one.
        controller.newIntent(invite("ZZZZZZZZ22"))
        assertEquals("ZZZZZZZZ22", inviteRef(controller.get()))
    }

    @Test
    fun aLearnerWhoseDetailsThisDeviceSavedStartsOfflineAtHome() {
        returningLearner(PHONE_NUMBER, "A1")
        // With the server stopped before launch, home can only come from the details saved on the
        // device.
        server.stop()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(15_000) { compose.onAllNodesWithTextExists(HOME) }
        }
    }

    @Test
    fun aNewAccountsCheckFailsOfflineAndItsRetryLeadsToTheFormThenHome() {
        val phone = "+989120007788"
        signIn(phone)
        // The port is kept so the server can restart at the same address the app was given through
        // the properties.
        val port = URI(server.url()).port
        // The server stopped after sign-in: first it has no details for the account, then it has them from elsewhere.
        for (shows in listOf("به تالیرا خوش آمدی!", HOME)) {
            // The server is stopped before each launch, so the account check fails and offers a
            // retry.
            server.stop()
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.waitUntil(15_000) { compose.onAllNodesWithTextExists("دریافت اطلاعات حساب انجام نشد.") }
                // Restarting on the same port before the retry lets that retry reach the server.
                server.start(port)
                walk(listOf("تلاش دوباره" to shows))
            }
            // The stored user gets learner details only after the first pass, so only the second
            // pass finds them.
            server.userByPhone(phone)!!.learner = JsonParser.parseString(
                """{"first_name":"Sara","last_name":"Rad","age":30,"language":"en","level":"A1","goal":"travel","minutes":15}""",
            ).asJsonObject
        }
    }

    /** The sign-in panel's guest entry, which a new user meets first; waits for home. */
    private fun enterAsGuest() = walk(listOf(GUEST to HOME))

    /** A returning learner: signed in on this device by [phone], learner details of [level] saved from it; the user's id. */
    private fun returningLearner(phone: String, level: String): String = runBlocking {
        // also keeps signIn's user id as the result while saving the details under that id.
        signIn(phone).also { repository.saveLearnerDetails(it, LearnerDetails("Sara", "Rad", 30, "en", level, "travel", 15)) }
    }

    /** A new account signed in by [phone] through the app's repository, which keeps its session and profile; the user's id. */
    private fun signIn(phone: String): String = runBlocking {
        // The challenge is requested through the API directly, and the code is the one the stub
        // recorded for this phone.
        val challenge = repository.api.requestPhoneAuthChallenge(mapOf("phone" to phone)).challenge_id
        repository.verifyChallenge(challenge, server.lastCode(phone)!!, "", false).id
    }

    /** Taps each control (on screen or not) and waits for the text it leads to. */
    private fun walk(path: List<Pair<String, String>>) {
        // Each step finishes waiting for its shown text before the next tap, so the steps run
        // strictly in order.
        for ((tap, shows) in path) {
            val control = hasText(tap) and hasClickAction()
            // The click is a semantics action rather than a touch, so a node that exists but is
            // off screen can still be tapped.
            compose.waitUntil(15_000) { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(control).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // Each wait is limited to 15 seconds, and a timeout throws and fails the test.
            compose.waitUntil(15_000) { compose.onAllNodesWithTextExists(shows) }
        }
    }

    /**
     * hasText matches the whole text here, and, unlike onNodeWithText, this returns false on zero
     * matches and true on several instead of failing.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextExists(text: String) =
        onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The deep link is aimed at MainActivity explicitly, so newIntent delivers it to the activity
     * already running.
     */
    private fun invite(ref: String) = Intent(Intent.ACTION_VIEW, Uri.parse("alrerio://invite?ref=$ref"))
        .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun inviteRef(activity: MainActivity): String =
        (MainActivity::class.java.getDeclaredField("inviteRef").apply { isAccessible = true }
            .get(activity) as MutableState<String>).value

    private companion object {
        const val HOME = "\u062e\u0627\u0646\u0647"
        const val PROFILE = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"
        const val GUEST = "ورود به عنوان مهمان"
        const val GREETING = "سلام، مهمان"
        const val SPEAK = "شنیدن تلفظ"
        const val NEXT = "بعدی"
        /**
         * Several tests share this number; since each test has a new server, its account is new
         * every time.
         */
        const val PHONE_NUMBER = "+989121234567"

        /** From home through the academy to the first lesson. */
        val LESSON = listOf(
            "انگلیسی" to "سطح A1",
            "سطح A1" to "واحد ۱ — انگلیسی A1",
            "واحد ۱ — انگلیسی A1" to "سلام و خداحافظی",
            "سلام و خداحافظی" to "از مربی بپرس",
        )
    }

    // Sign-in: the legacy lock and the phone form's own fields.

    @Test
    fun theLegacyAccountLinksAPhoneInsideTheLockAndReachesHome() {
        // A legacy account with saved details, then signed out, so the app starts on the sign-in
        // panel with the legacy account still known to the server.
        runBlocking {
            repository.saveLearnerDetails(repository.login("legacy@example.com", "legacy-pass").id, LearnerDetails("Lea", "Gacy", 30, "en", "A1", "travel", 15))
            repository.signOut()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            walk(listOf("انتقال حساب قبلی" to "ایمیل حساب قبلی"))
            compose.onNodeWithText("ایمیل حساب قبلی").performTextInput("legacy@example.com")
            compose.onNodeWithText("رمز عبور").performTextInput("legacy-pass")
            walk(listOf("ورود و انتقال حساب" to "اتصال شماره به حساب"))
            // The number is typed with spaces and a leading 0, while its code is read under the
            // +98 form, so lastCode is non-null only if the app sent the number in that form.
            requestCode("0938 111 2233")
            compose.onNodeWithText(codeField).performTextInput(server.lastCode("+989381112233")!!)
            walk(listOf("تأیید و اتصال" to "سلام، Lea Gacy"))
        }
    }

    @Test
    fun aCodeTypedInPersianDigitsSignsIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            requestCode("09121230000")
            // Each ASCII digit becomes the Persian digit at the same offset from '۰': for example
            // '3' minus '0' is 3, and '۰' plus 3 is '۳'.
            compose.onNodeWithText(codeField).performTextInput(server.lastCode("+989121230000")!!.map { '۰' + (it - '0') }.joinToString(""))
            walk(listOf("تأیید و ورود" to "به تالیرا خوش آمدی!"))
        }
    }

    @Test
    fun pastingAnSmsFillsJustTheCode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            requestCode("09121230000")
            // The clip holds a sentence around the code; the walk waits for just 123456 to appear
            // after the paste button.
            app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("sms", "کد ورود شما: 123456"))
            walk(listOf("چسباندن کد" to "123456"))
        }
    }

    /** Types [phone] into the phone form and asks for a code; waits for the code field. */
    private fun requestCode(phone: String) {
        // The phone field must be both present and enabled before anything is typed into it.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(phoneField) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(phoneField).performTextInput(phone)
        walk(listOf("ارسال کد تأیید" to codeField))
    }

    /**
     * The escaped characters are part of the labels, and hasText matches the whole text, so they
     * must stay.
     */
    private val phoneField = "شماره\u0654 موبایل"
    private val codeField = "کد پیامکی شش\u200cرقمی"

    @Test
    fun aSentenceBuilderAndAPhraseExplorerRoundOnEnglishA1ArePlayedToTheirStoredResults() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            walk(listOf("بازی‌ها" to "سالن بازی‌های زبان"))
            // English A1's lesson words have one-word examples: its bank's three phrases make both rounds.
            val deck = (graph.providers.academyProvider.get() as AcademyRepository).createDeck("en", "A1", null)
            // Only entries of three or more space-separated words count as phrases.
            val phrases = deck.words.filter { it.word.split(" ").size >= 3 }
            val tap = { text: String -> compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick) }
            for (game in listOf(ArenaGame.SENTENCE, ArenaGame.PHRASE)) {
                compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(game.title))
                tap(game.title)
                // Each round has one prompt per phrase.
                repeat(phrases.size) {
                    if (game == ArenaGame.SENTENCE) {
                        // The shown words are those of one phrase's example sentence: tapped in its order.
                        val words = phrases.map { it.example.split(" ") }.first { it.all { word -> compose.onAllNodesWithTextExists(word) } }
                        words.forEach { tap(it) }
                        tap("ثبت پاسخ")
                    } else {
                        // The tapped meaning belongs to the one phrase whose word is shown.
                        tap(phrases.first { compose.onAllNodesWithTextExists(it.word) }.meaning)
                    }
                    tap(NEXT)
                }
                compose.waitUntil(10_000) { compose.onAllNodesWithTextExists("نتیجه روی این دستگاه ذخیره شد.") }
                val progress = runBlocking { (graph.providers.progressRepositoryProvider.get() as ProgressRepository).loadJson("guest") }
                // Each right answer adds 100, so the best score equals the phrase count times 100.
                assertEquals(phrases.size * 100, progress.best["${game.name}:en:A1"])
                // Closing the result returns to the games list for the next game.
                tap("بستن")
            }
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun thePassportCountsEachLanguagesStoriesInTheCatalogue() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterAsGuest()
            // English has 20 stories in the stories list (Turkish 16, the others 12).
            walk(listOf(HOME to "ابزارهای یادگیری", "ابزارهای یادگیری" to "پاسپورت زبان", "پاسپورت زبان" to "0 درس · 0 از 20 داستان"))
        }
    }
}
