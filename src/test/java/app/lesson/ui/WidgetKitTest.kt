/*
 * Compose UI tests run under Robolectric, with ComposeRobolectricReset wrapped around the compose
 * rule by rule order. One test pins a drawable constant and its resource type. It then draws
 * LevelCard, HubGrid and AppLogo in a scrolling GlassCard and checks the duration text and which
 * callback each tile calls. The other tests check how Paragraphs splits sentences, how
 * SectionBlock turns term lists into a glossary while drawing only listed blocks, and the helpers
 * languageCodeOf, languageInfoFor, ReadingText.containsPersian and continuesSentence.
 */
package app.lesson.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.stories.ReadingSection
import com.alrerio.app.ComposeRobolectricReset
import com.alrerio.app.R
import com.alrerio.app.domain.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The widget kit under Robolectric: its cards draw the app's art by the numeric ids the code names, and the reading rules. */
@RunWith(RobolectricTestRunner::class)
class WidgetKitTest {
    /**
     * The lower order makes this the outer rule, so the reset surrounds each test's compose setup.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun cardsDrawTheArtByTheIdsTheCodeNames() {
        // The hard-coded ids stay drawables of the app (res/values/public.xml).
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        // The first check pins the generated constant. The second asks the runtime which resource
        // type the literal id has.
        assertEquals(0x7f070071, R.drawable.art_level_a1)
        assertEquals("drawable", resources.getResourceTypeName(2131165334))
        var opened = ""
        compose.setContent {
            // verticalScroll gives performScrollTo a way to reach tiles lower in the card.
            GlassCard(androidx.compose.ui.Modifier.verticalScroll(rememberScrollState())) {
                LevelCard(Content(id = "course-b1", title = "B1", data = mapOf("duration_minutes" to 7.9)), { opened = "b1" }, androidx.compose.ui.Modifier)
                // The second argument records the text the hub callback receives, and the third
                // records placement. The test reads opened after each click.
                HubGrid(null, { opened = it }, { opened = "placement" }, {})
                AppLogo(androidx.compose.ui.Modifier)
            }
        }
        // toInt truncates 7.9 to 7; the tile of "placement" calls onPlacement, the others onHub.
        compose.onNodeWithText("7 \u062f\u0642\u06cc\u0642\u0647").assertExists()
        compose.onNodeWithText("\u062a\u0639\u06cc\u06cc\u0646 \u0633\u0637\u062d").performScrollTo().performClick()
        assertEquals("placement", opened)
        // The hub callback receives the tile's key, here grammar.
        compose.onNodeWithText("\u06af\u0631\u0627\u0645\u0631").performScrollTo().performClick()
        assertEquals("grammar", opened)
    }

    @Test
    fun persianParagraphsSplitAtSentencesButNotAfterAbbreviationsOrBeforeLowerCase() {
        compose.setContent {
            // The first text holds two sentences, ending in . and !, so the assert below expects
            // two nodes containing the searched word, one per sentence.
            Paragraphs("\u0627\u06cc\u0646 \u062c\u0645\u0644\u0647 \u0627\u0648\u0644 \u0627\u0633\u062a. \u0627\u06cc\u0646 \u062c\u0645\u0644\u0647 \u062f\u0648\u0645 \u0627\u0633\u062a!", sentenceSelectable = true)
            Paragraphs("\u0646\u0648\u0634\u062a\u0647 Dr. Smith \u0627\u0633\u062a. and more", sentenceSelectable = true)
        }
        compose.onAllNodesWithText("\u062c\u0645\u0644\u0647", substring = true).assertCountEquals(2)
        // "Dr." is no sentence end, and the lower-case tail keeps the second paragraph whole.
        compose.onAllNodesWithText("\u0646\u0648\u0634\u062a\u0647", substring = true).assertCountEquals(1)
        compose.onNodeWithText("\u0646\u0648\u0634\u062a\u0647", substring = true).assert(hasText("more", substring = true))
    }

    @Test
    fun latinLedTermListsBecomeAGlossaryAndSectionsShowTheirBlocks() {
        // Both blocks are Latin-led lists of term - meaning pairs, but the section below names
        // only b1.
        val content = Content(
            id = "l1",
            data = mapOf(
                "language_code" to "en",
                "blocks" to listOf(
                    mapOf("id" to "b1", "type" to "text", "text" to "apple - \u0633\u06cc\u0628, bread - \u0646\u0627\u0646, water - \u0622\u0628 \u0627\u0633\u062a. Eat well"),
                    mapOf("id" to "b2", "type" to "text", "text" to "two - \u062f\u0648, three - \u0633\u0647. Not listed"),
                ),
            ),
        )
        // Draws the section that lists b1 only, at index 0.
        compose.setContent { SectionBlock(ReadingSection("text", false, false, listOf("b1")), content, 0) }
        // The trailing word is dropped from the last meaning; the text after the mark follows the table.
        compose.onNodeWithText("\u0622\u0628").assertExists()
        // Exact text match: bread must be a node of its own, which shows the list was split into
        // separate entries.
        compose.onNodeWithText("bread").assertExists()
        compose.onNodeWithText("Eat well", substring = true).assertExists()
        // Only the blocks the section lists are drawn.
        compose.onAllNodesWithText("Not listed", substring = true).assertCountEquals(0)
    }

    @Test
    fun languageOfContentAndItsBadge() {
        // Upper-case language_code in data comes back lower-case. Without it, the id's leading
        // part is used, as tr from tr-a1-u1.
        assertEquals("ar", languageCodeOf(Content(id = "x", data = mapOf("language_code" to "AR"))))
        assertEquals("tr", languageCodeOf(Content(id = "tr-a1-u1")))
        // pt yields the EN entry, whose code is upper case. De, despite its casing, finds the
        // Deutsch name.
        assertEquals("EN", languageInfoFor("pt").code)
        assertTrue(ReadingText.containsPersian("\u0633\u0644\u0627\u0645 hi"))
        assertTrue(continuesSentence("and then") && !continuesSentence("Then"))
        compose.setContent { Text(languageInfoFor("De").name) }
        compose.onNodeWithText("Deutsch").assertExists()
    }
}
