/*
 * Checks ArenaEngine, which turns an UltimateDeck of words and quiz questions into seeded prompts
 * for each ArenaGame. It also covers the normalization used to grade typed answers, the card picks
 * for memory and the grids for the word hunt. The fixture deck mixes single words, phrases, a
 * duplicate spelling and blank entries, so each test shows which entries a game keeps.
 */
package com.alrerio.app.domain

import com.alrerio.app.domain.ArenaGame.DICTATION
import com.alrerio.app.domain.ArenaGame.FLIP
import com.alrerio.app.domain.ArenaGame.HUNTER
import com.alrerio.app.domain.ArenaGame.MEMORY
import com.alrerio.app.domain.ArenaGame.PRONUNCIATION
import com.alrerio.app.domain.ArenaGame.TYPING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ArenaEngineTest {
    private fun w(id: String, word: String, meaning: String, example: String = "", audio: String = "") = Word(id, "l", word, "", meaning, example, audio)

    /**
     * Only word 1's https link and word 3's asset path count as playable voices. Word 4's plain
     * http link and word 2's empty audio do not.
     */
    private val singles = listOf(
        w("1", "apple", "سیب", "I eat an apple every day", "https://cdn/1.mp3"),
        w("2", "bread", "نان", "Bread is fresh today."),
        w("3", "water", "آب", "She drinks   cold water here", "asset:///audio/3.mp3"),
        w("4", "house", "خانه", "Our house is small", "http://cdn/4.mp3"),
        w("5", "Apple!", "سیب سرخ"),
    )
    /**
     * None of these examples becomes a sentence prompt: p1's has 2 words, p2's repeats one word
     * three times, and p3's has 23.
     */
    private val phrases = listOf(
        w("p1", "good morning friend", "صبح بخیر دوست", "Good morning"),
        w("p2", "see you later", "بعدا میبینمت", "ha ha ha"),
        w("p3", "thank you very much", "خیلی ممنون", List(23) { "t$it" }.joinToString(" ")),
    )
    private val deck = UltimateDeck("en", "A1", singles + phrases + w("b", " ", "خالی") + w("c", "cat", " "))
    private val meaningOf = deck.words.associate { it.meaning to it }
    private fun ids(game: ArenaGame, d: UltimateDeck = deck) = ArenaEngine.prompts(game, d, seed = 3).map { it.vocabularyId }.toSet()

    @Test fun normalizeFoldsCaseSpacingEdgePunctuationAndApostrophes() {
        // The curly apostrophe becomes straight, guillemets and edge punctuation go, spaces
        // collapse and case folds.
        assertEquals("don't stop", ArenaEngine.normalize("  «Don’t   STOP!!» ", "en"))
        assertEquals("سلام", ArenaEngine.normalize("سلام؟", "fa"))
        assertEquals("\u00e9", ArenaEngine.normalize("E\u0301", "fr"))
        assertEquals("ışık", ArenaEngine.normalize("IŞIK", "tr"))
        assertEquals("i", ArenaEngine.normalize("I", "en"))
        // Only Arabic drops marks and tatweel and folds Persian yeh and kaf.
        assertEquals("كتابي", ArenaEngine.normalize("کِتـابی", "ar"))
        assertEquals("کِتـابی", ArenaEngine.normalize("کِتـابی", "fa"))
    }

    @Test fun correctComparesNormalisedFormsAndRejectsEmptyInput() {
        assertTrue(ArenaEngine.correct("Don’t  stop!", "don't stop", "en"))
        assertTrue(ArenaEngine.correct("İSTANBUL", "istanbul", "tr"))
        assertTrue(ArenaEngine.correct("كتاب", "کتاب", "ar"))
        // Apostrophes are kept, so dont fails, and Turkish ISTANBUL folds to dotless ı and fails.
        // Input that normalizes to nothing is never correct.
        assertFalse(ArenaEngine.correct("dont stop", "don't stop", "en"))
        assertFalse(ArenaEngine.correct("ISTANBUL", "istanbul", "tr"))
        assertFalse(ArenaEngine.correct("?!", "…", "en"))
    }

    @Test fun rushAndPhraseAskTheMeaningAmongMeaningsOfTheSameKind() {
        // Blank entries and the repeated "Apple!" never become prompts.
        assertEquals(setOf("1", "2", "3", "4", "p1", "p2", "p3"), ids(ArenaGame.RUSH))
        assertEquals(setOf("p1", "p2", "p3"), ids(ArenaGame.PHRASE))
        for (prompt in ArenaEngine.prompts(ArenaGame.RUSH, deck, 5)) {
            val word = deck.words.first { it.id == prompt.vocabularyId }
            val kind = if (word.id.startsWith("p")) phrases else singles
            assertEquals(word.word, prompt.question)
            assertEquals(word.meaning, prompt.answer)
            // Options are four distinct single-word meanings, or three for phrases because the
            // deck has only three phrases.
            assertEquals(if (kind == phrases) 3 else 4, prompt.options.toSet().size)
            assertTrue(prompt.options.all { o -> kind.any { it.meaning == o } })
        }
        // The same seed gives the same prompts.
        assertEquals(ArenaEngine.prompts(ArenaGame.RUSH, deck, 9), ArenaEngine.prompts(ArenaGame.RUSH, deck, 9))
    }

    @Test fun countIsClampedTo1Through40() {
        val big = UltimateDeck("en", "A1", (1..45).map { w("$it", "w$it", "m$it") })
        // 45 words are available, so the 40 comes from the clamp, not from the deck size.
        assertEquals(40, ArenaEngine.prompts(ArenaGame.RUSH, big, 1, count = 100).size)
        assertEquals(1, ArenaEngine.prompts(ArenaGame.RUSH, big, 1, count = 0).size)
        assertEquals(3, ArenaEngine.prompts(ArenaGame.TYPING, big, 1, count = 3).size)
    }

    @Test fun reverseAndTypingTreatWordsSharingAMeaningAsOneAnswer() {
        val synonyms = UltimateDeck("en", "A1", listOf(w("b", "big", "بزرگ"), w("l", "large", "بزرگ"), w("s", "small", "کوچک"), w("t", "tall", "بلند"), w("o", "old", "پیر")))
        val reverse = ArenaEngine.prompts(ArenaGame.REVERSE, synonyms, 2)
        // Five words give four prompts because big and large share one meaning.
        assertEquals(4, reverse.size)
        for (prompt in reverse) {
            assertEquals(prompt.question, synonyms.words.first { it.word == prompt.answer }.meaning)
            assertEquals(listOf(prompt.answer), prompt.options.filter { o -> synonyms.words.first { it.word == o }.meaning == prompt.question })
        }
        val typing = ArenaEngine.prompts(ArenaGame.TYPING, synonyms, 2).associateBy { it.question }
        // Typing accepts every word with that meaning, newline-joined, and the prompt carries no
        // single vocabulary id.
        assertEquals("big\nlarge", typing.getValue("بزرگ").answer)
        assertNull(typing.getValue("بزرگ").vocabularyId)
        assertEquals("s", typing.getValue("کوچک").vocabularyId)
    }

    @Test fun dictationAndListenUseOnlyWordsWithAPlayableVoice() {
        assertEquals(setOf("1", "3"), ids(DICTATION))
        assertEquals(setOf("1", "3"), ids(ArenaGame.LISTEN))
        // Device speech admits every usable entry, the same set RUSH uses.
        assertEquals(setOf("1", "2", "3", "4", "p1", "p2", "p3"), ids(DICTATION, deck.copy(allowDeviceSpeech = true)))
        for (prompt in ArenaEngine.prompts(DICTATION, deck, 1) + ArenaEngine.prompts(ArenaGame.LISTEN, deck, 1)) {
            val word = prompt.audio!!
            assertEquals(word.id, prompt.vocabularyId)
            assertNotEquals(word.word, prompt.question)
            // Prompts without options expect the word itself; those with options expect the
            // meaning.
            assertEquals(if (prompt.options.isEmpty()) word.word else word.meaning, prompt.answer)
        }
    }

    @Test fun sentenceScramblesExamplesOf3To22Words() {
        val prompts = ArenaEngine.prompts(ArenaGame.SENTENCE, deck, 4)
        // The examples have 6, 4, 5 and 4 words, and water's repeated spaces are collapsed in the
        // answer.
        assertEquals(setOf("I eat an apple every day", "Bread is fresh today.", "She drinks cold water here", "Our house is small"), prompts.map { it.answer }.toSet())
        for (prompt in prompts) {
            val words = prompt.answer.split(" ")
            assertNotEquals(words, prompt.tokens)
            // Tokens hold the same words in an order that differs from the example's.
            assertEquals(words.sorted(), prompt.tokens.sorted())
        }
    }

    @Test fun missingBlanksTheWordInItsExample() {
        val prompts = ArenaEngine.prompts(ArenaGame.MISSING, deck, 6).associateBy { it.vocabularyId }
        // Only words that appear in their own example qualify. No phrase is contained in its
        // example, and word 5 has none.
        assertEquals(setOf("1", "2", "3", "4"), prompts.keys)
        val bread = prompts.getValue("2")
        // The blanked form keeps the example's capital, so Bread is both the answer and an option,
        // and lowercase bread is not offered.
        assertEquals("Bread", bread.answer)
        assertTrue(bread.question.startsWith("_____ is fresh today.\n") && bread.question.endsWith("نان"))
        assertEquals(4, bread.options.size)
        assertTrue("bread" !in bread.options && "Bread" in bread.options)
        // "arena49-...-pN" entries blank their "-w" word; one without a "-w" entry gives none.
        val linked = UltimateDeck("en", "A1", listOf(
            w("arena49-r-w", "river", "رود"), w("arena49-r-p1", "by the river bank", "کنار رود", "We sat by the river all day"),
            w("arena49-h-p1", "on the hill top", "بالای تپه", "on the hill top we sat"),
            w("lu", "look up", "جستجو کردن", "Please look up the word"), w("s", "stone", "سنگ"), w("t", "tree", "درخت"),
        ))
        val answers = ArenaEngine.prompts(ArenaGame.MISSING, linked, 1).associate { it.vocabularyId to it.answer }
        // lu is blanked as itself in its own example. river is blanked from its linked phrase's
        // example, since its own entry has none. stone and tree have no examples.
        assertEquals(mapOf("arena49-r-w" to "river", "lu" to "look up"), answers)
    }

    @Test fun bossTakesOnePromptFromEachRoundInTurn() {
        val questions = listOf(
            Question("q1", "choice", "Capital?", listOf("Paris", "London", "paris ", "Rome"), answer = "Paris"),
            Question("q2", "choice", "Same", listOf("Yes", "yes"), answer = "Yes"),
            Question("q3", "matching", "Match", listOf("a", "b", "c"), answer = "a"),
            Question("q4", "choice", "Absent", listOf("a", "b", "c"), answer = "d"),
        )
        val prompts = ArenaEngine.prompts(ArenaGame.BOSS, deck.copy(questions = questions), 2, count = 8)
        fun kind(p: ArenaPrompt) = when {
            p.tokens.isNotEmpty() -> "sentence"; p.audio != null -> "listen"; "_____" in p.question -> "missing"
            p.vocabularyId != null -> "vocab"; else -> "question"
        }
        assertEquals(listOf("question", "vocab", "missing", "sentence", "listen", "vocab", "missing", "sentence"), prompts.map(::kind))
        // The option "paris " normalizes to Paris and is dropped, leaving three options.
        assertEquals(listOf("London", "Paris", "Rome"), prompts[0].options.sorted())
    }

    @Test fun supportsFollowsWhatEachGameNeeds() {
        val games = ArenaGame.values().toList()
        // An empty deck supports no game, while the fixture deck plus one choice question supports
        // every game.
        assertEquals(emptyList<ArenaGame>(), games.filter { ArenaEngine.supports(it, UltimateDeck("en", "A1")) })
        assertEquals(games, games.filter { ArenaEngine.supports(it, deck.copy(questions = listOf(Question("q", "choice", "Q", listOf("a", "b"), answer = "a")))) })
        val tiny = UltimateDeck("en", "A1", listOf(w("a", "cat", "گربه"), w("b", "dog", "سگ")))
        // Two words suffice only for flip, memory, hunter and typing; device speech adds
        // pronunciation and dictation.
        assertEquals(listOf(FLIP, MEMORY, HUNTER, TYPING), games.filter { ArenaEngine.supports(it, tiny) })
        assertEquals(listOf(FLIP, MEMORY, HUNTER, TYPING, PRONUNCIATION, DICTATION), games.filter { ArenaEngine.supports(it, tiny.copy(allowDeviceSpeech = true)) })
        assertFalse(ArenaEngine.supports(MEMORY, tiny.copy(words = tiny.words.take(1))))
        val long = UltimateDeck("en", "A2", listOf(w("e", "elephants", "فیل"), w("g", "go", "رفتن")))
        assertFalse(ArenaEngine.supports(HUNTER, long))
        // The same two words support hunter at C1 but not at A2.
        assertTrue(ArenaEngine.supports(HUNTER, long.copy(level = "C1")))
        // prompts() returns nothing for these four games, even on a deck that supports them.
        for (game in listOf(FLIP, MEMORY, HUNTER, PRONUNCIATION)) assertTrue(ArenaEngine.prompts(game, deck, 1).isEmpty())
    }

    @Test fun memorySizeFollowsLevelPlusClampedDifficulty() {
        val many = UltimateDeck("en", "A1", (1..12).map { w("$it", "word$it", "m${it % 9}") } + phrases)
        // Results give base sizes of A2 4, B1 5, B2 5, C1 6 and C2 6, with difficulty clamped to 0
        // through 2. So B1 with 5 gives 7, B1 with -3 gives 5, and C2 with 2 gives 8.
        val sizes = listOf("A2" to 0, "B1" to 0, "B2" to 1, "C1" to 0, "B1" to 5, "B1" to -3, "C2" to 2)
            .map { (level, difficulty) -> ArenaEngine.memory(many.copy(level = level), 1, difficulty) }
            .onEach { cards -> assertTrue(cards.none { it in phrases } && cards.distinctBy { it.meaning } == cards) }
            .map { it.size }
        assertEquals(listOf(4, 5, 6, 6, 7, 5, 8), sizes)
        // Under eight single words phrases join; cards never share a word or a meaning.
        val few = UltimateDeck("en", "C1", listOf(w("1", "cat", "m1"), w("2", "Cat!", "m1"), w("3", "dog", "m1"), w("4", "cow", "m2")) + phrases)
        // C1 with difficulty 2 asks for 8 cards. cat, Cat! and dog collapse into one card by word
        // or meaning, so cat and cow plus three phrases make 5.
        assertEquals(5, ArenaEngine.memory(few, 1, 2).size)
    }

    @Test fun huntHidesAnEligibleWordInAStraightLineInsideTheGrid() {
        // A1 uses a 6 by 6 grid with lines across or down only; B2 uses 8 by 8 and adds both
        // diagonals.
        for ((level, side) in listOf("A1" to 6, "B2" to 8)) {
            val d = UltimateDeck("en", level, listOf(w("a", "cat", "x"), w("b", "horse", "y"), w("c", "hippopotamus", "z"), w("d", "Cat", "x")))
            val lines = if (level == "A1") setOf(0 to 1, 1 to 0) else setOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)
            for (seed in 0..40) {
                val grid = ArenaEngine.hunt(d, seed)!!
                assertEquals(List(side) { side }, grid.cells.map { it.size })
                assertEquals(grid.displayWord.lowercase(), grid.path.map { grid.cells[it / side][it % side] }.joinToString(""))
                val (row, column) = grid.path[1] / side - grid.path[0] / side to grid.path[1] % side - grid.path[0] % side
                assertTrue(row to column in lines)
                // A cell index is row * side + column, so a straight path advances by a fixed
                // offset.
                grid.path.forEachIndexed { i, p -> assertEquals(grid.path[0] + i * (row * side + column), p) }
                assertTrue(grid.path.all { it in 0 until side * side })
                // Rounds 0 and 1 give cat and horse in some order. hippopotamus never fits and the
                // duplicate Cat adds no round, so round 2 is null.
                assertEquals(setOf("cat", "horse"), setOf(grid.displayWord, ArenaEngine.hunt(d, seed, 1)!!.displayWord).map { it.lowercase() }.toSet())
                assertNull(ArenaEngine.hunt(d, seed, 2))
            }
            // Two words are eligible, so a request for 5 gives 2, 1 gives 1, and 0 is raised to 1.
            assertEquals(listOf(2, 1, 1), listOf(5, 1, 0).map { ArenaEngine.huntRoundCount(d, it) })
        }
        val wide = UltimateDeck("en", "A1", ('a'..'t').map { w("$it", "ka$it$it", "m") })
        // With 20 eligible words, requests for 5 and 20 give 5 and 15, so the count stops at 15.
        assertEquals(listOf(5, 15), listOf(5, 20).map { ArenaEngine.huntRoundCount(wide, it) })
    }
}
