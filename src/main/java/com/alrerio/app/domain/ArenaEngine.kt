/*
 * Builds practice rounds for a word deck: quiz prompts for the arena games, the memory-card
 * selection and the word-hunt letter grid. prompts() filters and shuffles the deck once with a
 * seeded Random, then hands that one generator to the prompt builders (vocab, buildChoices,
 * sentence, missing, choicePrompt), so a given seed gives the same prompts only while the order of
 * those calls stays the same. Answers are compared through normalize(), which the builders also
 * use to drop duplicate words and options. supports() checks whether a game can be played by
 * running the matching builder with seed 0.
 */
package com.alrerio.app.domain

import java.text.Normalizer
import java.util.Locale
import kotlin.random.Random

object ArenaEngine {
    /**
     * Runs of combining marks; hunt strips them from words, and normalize strips them from
     * Arabic-language text.
     */
    private val diacritics = Regex("\\p{M}+")
    private val spaces = Regex("\\s+")
    /**
     * Matches a run of punctuation at the start or at the end of the text, including some marks
     * outside ASCII, so "Hello!" and "hello" normalize alike.
     */
    private val edgePunctuation = Regex("^[\\p{Punct}؟،؛«»¿¡…]+|[\\p{Punct}؟،؛«»¿¡…]+$")
    /**
     * One word: letters and marks, with inner apostrophes allowed, so "don't" is a single match
     * while a hyphen or a digit splits or ends a word.
     */
    private val wordParts = Regex("[\\p{L}\\p{M}]+(?:['’][\\p{L}\\p{M}]+)*")

    fun prompts(
        game: ArenaGame,
        deck: UltimateDeck,
        seed: Int,
        count: Int = 8,
    ): List<ArenaPrompt> {
        // Every builder below draws from this one generator in turn, so reordering the steps
        // changes which prompts a seed produces.
        val rng = Random(seed)
        val valid = deck.words
            .filter { it.word.isNotBlank() && it.meaning.isNotBlank() }
        // The prompt source holds one entry per normalized spelling, while valid keeps every entry
        // so TYPING and missing can still see all of them.
        val words = valid
            .distinctBy { normalize(it.word, deck.language) }
            .shuffled(rng)
        // A request for 0 gives 1 prompt and a request for 100 gives 40.
        val safeCount = count.coerceIn(1, 40)
        // Distractors come from the same group as the word, so a phrase is never offered next to
        // single words.
        val (phrases, singles) = words.partition { isPhrase(it) }

        fun vocab(word: Word, reveal: Boolean = false): ArenaPrompt? = vocab(word, phrases, singles, rng, reveal)

        val prompts = when (game) {
            ArenaGame.RUSH -> words.asSequence()
                .mapNotNull { vocab(it) }
                .take(safeCount)
                .toList()
            // One prompt per meaning, so two entries that share a meaning never ask the same
            // question.
            ArenaGame.REVERSE -> words
                .distinctBy(Word::meaning)
                .asSequence()
                .mapNotNull { word -> buildChoices(phrases, singles, rng, deck, word) }
                .take(safeCount)
                .toList()
            // The limit is applied before mapping because promptLine cannot fail, unlike the
            // builders that may return null.
            ArenaGame.DICTATION -> words.asSequence()
                .filter { canPlayVoice(it, deck) }
                .take(safeCount)
                .map(::promptLine)
                .toList()
            ArenaGame.PHRASE -> words.asSequence()
                .filter(::isPhraseWord)
                .mapNotNull { vocab(it) }
                .take(safeCount)
                .toList()
            // The prompt shows a meaning, and every spelling in the deck with that meaning is
            // accepted, joined by newlines.
            ArenaGame.TYPING -> words
                .distinctBy(Word::meaning)
                .take(safeCount)
                .map { word ->
                    val answers = valid.filter { it.meaning == word.meaning }.map(Word::word).distinct()
                    // Only a single spelling of the meaning ties the prompt to one word.
                    val unique = answers.map { normalize(it, deck.language) }.distinct().size == 1
                    ArenaPrompt(word.meaning, answers.joinToString("\n"), vocabularyId = if (unique) word.id else null)
                }
            // Two words sharing an example sentence would give the same puzzle, so duplicates are
            // dropped by their normalized answer.
            ArenaGame.SENTENCE -> words.asSequence()
                .mapNotNull { sentence(it, rng) }
                .distinctBy { normalize(it.answer, deck.language) }
                .take(safeCount)
                .toList()
            // Prompts are deduplicated by the full masked text plus meaning, so one sentence can
            // still be used for two different target words.
            ArenaGame.MISSING -> words.asSequence()
                .mapNotNull { missing(it, valid, deck.language, rng) }
                .distinctBy(::promptQuestion)
                .take(safeCount)
                .toList()
            ArenaGame.LISTEN -> words.asSequence()
                .filter { canPlayVoice(it, deck) }
                .mapNotNull { vocab(it, true) }
                .take(safeCount)
                .toList()
            // Builds up to safeCount prompts for each of five rounds: bank questions, vocabulary,
            // gap fills, sentence order and listening.
            ArenaGame.BOSS -> {
                val questions = deck.questions.asSequence()
                    .filter(::questionKey)
                    .shuffled(rng)
                    .mapNotNull { question -> choicePrompt(rng, question) }
                    .distinctBy(::promptLabel)
                    .take(safeCount)
                    .toList()
                val vocabulary = words.asSequence()
                    .mapNotNull { vocab(it) }
                    .take(safeCount)
                    .toList()
                val missingWords = words.asSequence()
                    .mapNotNull { missing(it, valid, deck.language, rng) }
                    .distinctBy(::promptBodyFa)
                    .take(safeCount)
                    .toList()
                val sentences = words.asSequence()
                    .mapNotNull { sentence(it, rng) }
                    .distinctBy { normalize(it.answer, deck.language) }
                    .take(safeCount)
                    .toList()
                val listening = words.asSequence()
                    .filter { canPlayVoice(it, deck) }
                    .mapNotNull { vocab(it, true) }
                    .take(safeCount)
                    .toList()
                val rounds = listOf(questions, vocabulary, missingWords, sentences, listening)
                // Take one prompt from each round in turn until the count is reached.
                buildList {
                    // With safeCount 8 and every round full, index 0 adds one prompt from each of
                    // the five rounds, index 1 adds three more and stops at 8. An empty or short
                    // round is just skipped.
                    for (index in 0 until safeCount) {
                        for (round in rounds) {
                            val prompt = round.getOrNull(index) ?: continue
                            if (size >= safeCount) break
                            add(prompt)
                        }
                        if (size >= safeCount) break
                    }
                }
            }
            else -> emptyList()
        }
        // Cuts any list down to safeCount prompts.
        return prompts.take(safeCount)
    }

/**
 * Offers the word's meaning among up to three other meanings from its own group. It returns null
 * when fewer than two distinct distractors exist. In reveal mode the word is hidden behind a fixed
 * question and attached as audio.
 */
private fun vocab(word: Word, phrases: List<Word>, singles: List<Word>, rng: Random, reveal: Boolean): ArenaPrompt? {
        val pool = if (isPhrase(word)) phrases else singles
        val choices = choices(word.meaning, pool.map(Word::meaning), rng)
        if (choices.isEmpty()) return null
        return ArenaPrompt(
            if (reveal) "\u0627\u06cc\u0646 \u0648\u0627\u0698\u0647 \u0686\u0647 \u0645\u0639\u0646\u06cc \u062f\u0627\u0631\u062f\u061f" else word.word,
            word.meaning,
            choices,
            audio = if (reveal) word else null,
            vocabularyId = word.id,
        )
    }

    // The lambdas of prompts(), as the game's function objects (ArenaStepFunction,
    // ArenaWordFunction, DeckPromptFunction, DeckWordFunction) call them.
    @JvmStatic fun vocabPrompt(phrases: List<Word>, singles: List<Word>, rng: Random, word: Word) = vocab(word, phrases, singles, rng, false)
    /**
     * Same as vocabPrompt; the reveal variants below pass true and hide the word.
     */
    @JvmStatic fun vocabPromptWithLists(phrases: List<Word>, singles: List<Word>, rng: Random, word: Word) = vocab(word, phrases, singles, rng, false)
    @JvmStatic fun vocabPromptFromLists(phrases: List<Word>, singles: List<Word>, rng: Random, word: Word) = vocab(word, phrases, singles, rng, false)
    @JvmStatic fun vocabRevealPrompt(phrases: List<Word>, singles: List<Word>, rng: Random, word: Word) = vocab(word, phrases, singles, rng, true)
    @JvmStatic fun vocabRevealPromptAlt(phrases: List<Word>, singles: List<Word>, rng: Random, word: Word) = vocab(word, phrases, singles, rng, true)
    /** The reverse-translation prompt of [word]: its meaning asked, the word and its distractors offered. */
    @JvmStatic fun buildChoices(phrases: List<Word>, singles: List<Word>, rng: Random, deck: UltimateDeck, word: Word): ArenaPrompt? {
        // Distractors are words whose meaning differs from the target's, so a synonym is never
        // marked wrong.
        val pool = if (isPhrase(word)) phrases else singles
        val wrong = pool.filter { it.meaning != word.meaning }.map(Word::word)
        val choices = choices(word.word, wrong, rng, deck.language)
        if (choices.isEmpty()) return null
        return ArenaPrompt(word.meaning, word.word, choices, vocabularyId = word.id)
    }
    @JvmStatic fun sentencePrompt(rng: Random, word: Word) = sentence(word, rng)
    @JvmStatic fun sentencePromptAlt(rng: Random, word: Word) = sentence(word, rng)
    /**
     * Wrong options are the non-blank options that do not normalize to the answer, with duplicates
     * removed; with no such option the question is skipped.
     */
    @JvmStatic fun choicePrompt(rng: Random, question: Question): ArenaPrompt? {
        val wrong = question.options
            .filter { it.isNotBlank() && !correct(it, question.answer, "") }
            .distinctBy { normalize(it, "") }
        if (wrong.isEmpty()) return null
        return ArenaPrompt(question.prompt, question.answer, (wrong + question.answer).shuffled(rng), explanation = question.explanation)
    }
    @JvmStatic fun normalizedAnswer(deck: UltimateDeck, prompt: ArenaPrompt) = normalize(prompt.answer, deck.language)
    @JvmStatic fun normalizedAnswerAlt(deck: UltimateDeck, prompt: ArenaPrompt) = normalize(prompt.answer, deck.language)
    @JvmStatic fun voicePlayable(deck: UltimateDeck, word: Word) = canPlayVoice(word, deck)
    @JvmStatic fun voicePlayableFlag(deck: UltimateDeck, word: Word) = canPlayVoice(word, deck)
    @JvmStatic fun voicePlayableAlt(deck: UltimateDeck, word: Word) = canPlayVoice(word, deck)
    @JvmStatic fun missingWordPrompt(valid: List<Word>, deck: UltimateDeck, rng: Random, word: Word) = missing(word, valid, deck.language, rng)
    /** Keeps a non-blank [value] whose normalized form is not in [seen] yet, and records it there. */
    @JvmStatic fun addNormalizedOnce(seen: Set<String>, language: String, value: String) =
        value.isNotBlank() && (seen as MutableSet<String>).add(normalize(value, language))
    @JvmStatic fun missingWordPromptAlt(valid: List<Word>, deck: UltimateDeck, rng: Random, word: Word) = missing(word, valid, deck.language, rng)
    /** The dictation prompt of [word]: heard, then written; its meaning explains it. */
    @JvmStatic fun promptLine(word: Word) = ArenaPrompt(
        "\u06af\u0648\u0634 \u0628\u062f\u0647 \u0648 \u0645\u062a\u0646 \u0634\u0646\u06cc\u062f\u0647\u200c\u0634\u062f\u0647 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633",
        word.word,
        audio = word,
        explanation = word.meaning,
        vocabularyId = word.id,
    )
    @JvmStatic fun isPhraseWord(word: Word) = isPhrase(word)
    @JvmStatic fun promptQuestion(prompt: ArenaPrompt) = prompt.question
    /** A bank question the boss round can ask: a choice whose options hold its answer. */
    @JvmStatic fun questionKey(question: Question) = question.kind == "choice" && question.options.contains(question.answer)
    @JvmStatic fun promptLabel(prompt: ArenaPrompt) = prompt.question
    @JvmStatic fun promptBodyFa(prompt: ArenaPrompt) = prompt.question

    /**
     * Each check uses seed 0 and a single prompt, so it reports whether the deck has any usable
     * material, not how much.
     */
    fun supports(game: ArenaGame, deck: UltimateDeck): Boolean = when (game) {
        ArenaGame.FLIP -> deck.words.isNotEmpty()
        ArenaGame.MEMORY -> memory(deck, seed = 0).size >= 2
        ArenaGame.HUNTER -> hunt(deck, seed = 0) != null
        ArenaGame.PRONUNCIATION -> deck.words.any { canPlayVoice(it, deck) }
        else -> prompts(game, deck, seed = 0, count = 1).isNotEmpty()
    }

    /**
     * Prefers single words when at least eight are usable, and falls back to phrases too for
     * smaller decks.
     */
    fun memory(deck: UltimateDeck, seed: Int, difficulty: Int = 0): List<Word> {
        val words = deck.words
            .filter { it.word.isNotBlank() && it.meaning.isNotBlank() }
            .filterNot(::isPhrase)
            .takeIf { it.size >= 8 }
            ?: deck.words.filter { it.word.isNotBlank() && it.meaning.isNotBlank() }
        // Deduplicated by spelling and then by meaning so every card pairs with only one answer.
        val selected = words.shuffled(Random(seed))
            .distinctBy { normalize(it.word, deck.language) }
            .distinctBy { it.meaning }
        // For example a B2 deck at difficulty 5 gives 5 + 2 = 7 words; a negative difficulty
        // counts as 0.
        val base = when (deck.level) {
            "A1", "A2" -> 4
            "B1", "B2" -> 5
            else -> 6
        } + difficulty.coerceIn(0, 2)
        return selected.take(base)
    }

    /**
     * Hides one deck word in a square grid of random letters. The difficulty picks which shuffled
     * word is used, and it returns null when the deck has no word at that index.
     */
    fun hunt(deck: UltimateDeck, seed: Int, difficulty: Int = 0): WordGrid? {
        val rng = Random(seed + difficulty)
        // The grid side equals the longest allowed word, so any chosen word fits in a row, column
        // or diagonal.
        val maxLength = when (deck.level) {
            "A1" -> 6
            "B1", "B2", "A2" -> 8
            else -> 10
        }
        // Pairs each original word with its letters only: marks, spaces and other non-letter
        // characters are removed.
        val cleaned = deck.words.map { word ->
            word.word to word.word.replace(diacritics, "").filter { it.isLetter() }
        }
        val source = cleaned
            .filter { it.second.length in 3..maxLength }
            .distinctBy { normalize(it.second, deck.language) }
            .shuffled(Random(seed))
            .getOrNull(difficulty) ?: return null
        val answer = source.first
        val word = source.second
        // Filler letters come from every deck word, so the grid uses only that deck's letters.
        val alphabet = cleaned.flatMap { it.second.toList() }.distinct()
        val letters = MutableList(maxLength * maxLength) {
            alphabet.random(rng)
        }
        // A1 and A2 grids use only rightward and downward placement; other levels also allow both
        // diagonals.
        val directions = if (deck.level == "A1" || deck.level == "A2") {
            listOf(0 to 1, 1 to 0)
        } else {
            listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)
        }
        val direction = directions.random(rng)
        // The start row is random for horizontal placement; otherwise it leaves room for the word
        // below it.
        val start = if (direction.first == 0) {
            rng.nextInt(0, maxLength)
        } else {
            rng.nextInt(0, maxLength - word.length + 1)
        }
        // For the down-left diagonal the column starts at word.length - 1 or later. With side 6
        // and a four-letter word it is 3 to 5, and then the column drops by one on each row.
        val column = when (direction.second) {
            0 -> rng.nextInt(0, maxLength)
            1 -> rng.nextInt(0, maxLength - word.length + 1)
            else -> rng.nextInt(word.length - 1, maxLength)
        }
        val positions = word.indices.map { index ->
            val row = start + index * direction.first
            val next = column + index * direction.second
            // Cells are stored row by row, so row 2, column 3 in a 6-wide grid is index 15.
            row * maxLength + next
        }
        // The word's letters overwrite the random filler at the chosen cells.
        positions.forEachIndexed { index, position -> letters[position] = word[index] }
        return WordGrid(letters.chunked(maxLength), positions, answer)
    }

    /**
     * Counts the same cleaned, length-limited, distinct words that hunt chooses from, so a
     * difficulty from 0 to this count minus one finds a word. The result is capped at maximum,
     * which is first limited to 1 to 15.
     */
    fun huntRoundCount(deck: UltimateDeck, maximum: Int = 5): Int {
        val maxLength = when (deck.level) {
            "A1" -> 6
            "B1", "B2", "A2" -> 8
            else -> 10
        }
        val count = deck.words
            .map { it.word.replace(diacritics, "").filter { char -> char.isLetter() } }
            .filter { it.length in 3..maxLength }
            .distinctBy { normalize(it, deck.language) }
            .size
        return count.coerceAtMost(maximum.coerceIn(1, 15))
    }

    /**
     * Input that normalizes to an empty string is never correct, even against an empty answer.
     */
    fun correct(input: String, answer: String, language: String): Boolean = normalize(input, language).let { canonical ->
        canonical.isNotEmpty() && canonical == normalize(answer, language)
    }

    /**
     * Makes a word-order puzzle from the example sentence: it needs 3 to 22 words with at least
     * two distinct ones.
     */
    private fun sentence(word: Word, rng: Random): ArenaPrompt? {
        val parts = word.example.trim().split(spaces).filter(String::isNotBlank)
        if (parts.size !in 3..22 || parts.distinct().size < 2) return null
        var scrambled = parts.shuffled(rng)
        // If the shuffle left the order unchanged, reversing it is tried first.
        if (scrambled == parts) {
            scrambled = parts.reversed()
        }
        // A reversal can also match, as with "a b a"; moving the first word to the end gives "b a
        // a".
        if (scrambled == parts) {
            scrambled = parts.drop(1) + parts.first()
        }
        return ArenaPrompt(
            "\u062c\u0645\u0644\u0647\u0654 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0631\u062a\u0628 \u06a9\u0646",
            parts.joinToString(" "),
            tokens = scrambled,
        )
    }

    /**
     * Turns the example sentence into a gap fill and shows the target meaning beneath it.
     */
    private fun missing(
        word: Word,
        sourcePool: List<Word>,
        language: String,
        rng: Random,
    ): ArenaPrompt? {
        // Ids like "arena49-...-p1" take their target word from the matching "-w" entry.
        val target = if (word.id.startsWith("arena49-") && Regex("-p[0-9]+$").containsMatchIn(word.id)) {
            // For example "arena49-x-p2" takes its target from the entry "arena49-x-w". If no such
            // entry exists there is no prompt.
            sourcePool.firstOrNull { it.id == word.id.substringBeforeLast("-p") + "-w" } ?: return null
        } else {
            word
        }
        // The gap covers as many consecutive words as the target has, so a two-word target is
        // looked for in every two-word window of the example.
        val answerLength = wordParts.findAll(target.word).count()
        if (answerLength == 0) return null
        val parts = wordParts.findAll(word.example).toList()
        val span = parts.windowed(answerLength, 1).map { group ->
            val first = group.first()
            val last = group.last()
            first.range.first..last.range.last
        }.firstOrNull { range -> correct(word.example.substring(range), target.word, language) } ?: return null
        // The answer keeps the spelling used in the sentence, not the deck's spelling.
        val answer = word.example.substring(span)
        // Distractors are single words when there are at least four, otherwise any deck words.
        val choices = choices(
            answer,
            sourcePool
                .filterNot(::isPhrase)
                .map(Word::word)
                .takeIf { it.size >= 4 }
                ?: sourcePool.map(Word::word),
            rng,
            language,
        )
        if (choices.isEmpty()) return null
        // span is inclusive, so its end is moved one past the last character of the matched words.
        val masked = word.example.replaceRange(span.first, span.last + 1, "_____")
        return ArenaPrompt(
            "$masked\n\u0645\u0639\u0646\u06cc \u0648\u0627\u0698\u0647\u0654 \u0647\u062f\u0641: ${target.meaning}",
            answer,
            choices,
            explanation = "\u067e\u0627\u0633\u062e \u0647\u0645\u06cc\u0646 \u062c\u0645\u0644\u0647\u0654 \u0646\u0645\u0648\u0646\u0647",
            vocabularyId = target.id,
        )
    }

    /**
     * Returns the answer plus up to three distractors from pool, in shuffled order. Blank entries
     * and entries matching the answer or each other after trimming and normalizing are skipped. It
     * returns an empty list when fewer than two remain.
     */
    private fun choices(
        answer: String,
        pool: List<String>,
        rng: Random,
        language: String = "",
    ): List<String> {
        // Starting with the answer here keeps its own spelling out of the distractors.
        val seen = mutableSetOf(normalize(answer, language))
        val other = pool
            .shuffled(rng)
            .asSequence()
            .map(String::trim)
            .filter { addNormalizedOnce(seen, language, it) }
            .take(3)
            .toList()
        if (other.size < 2) return emptyList()
        return (other + answer).shuffled(rng)
    }

    fun recorded(word: Word): Boolean {
        // Counts as a recording only when the audio path is an https link or an app asset under
        // the audio folder.
        return word.audio_url.startsWith("https://") || word.audio_url.startsWith("asset:///audio/")
    }

    /**
     * Device speech, when the deck allows it, covers words without a recording.
     */
    fun canPlayVoice(word: Word, deck: UltimateDeck): Boolean {
        return word.word.isNotBlank() && (deck.allowDeviceSpeech || recorded(word))
    }

    /**
     * Three or more whitespace-separated tokens make a phrase; two-word entries count as single
     * words.
     */
    private fun isPhrase(word: Word): Boolean {
        return word.word.trim().split(spaces).size >= 3
    }

    /**
     * Makes two strings compare equal when they differ only in composition form, curly
     * apostrophes, edge punctuation, case or repeated whitespace.
     */
    fun normalize(value: String, language: String): String {
        var word = Normalizer.normalize(value, Normalizer.Form.NFC).trim().replace('’', '\'')
        word = word.replace(edgePunctuation, "").trim()
        // Turkish uses its own locale so dotted and dotless i lowercase correctly.
        val locale = if (language == "tr") Locale.forLanguageTag("tr") else Locale.ROOT
        word = word.lowercase(locale)
        if (language == "ar") {
            // For Arabic it also removes marks and the tatweel character, and maps two letter
            // variants onto one form each, so variant spellings match.
            word = word.replace(diacritics, "").replace("\u0640", "").replace('\u06cc', '\u064a').replace('\u06a9', '\u0643')
        }
        return word.replace(spaces, " ")
    }
}
