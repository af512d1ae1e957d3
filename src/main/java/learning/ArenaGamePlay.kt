/*
 * Composables for the arena games. ArenaGamePlay holds the round-wide state and passes it to
 * ArenaGameScreen, which adds the list items, while PromptPlay, SelfCheckPlay, MemoryPlay and
 * HunterPlay each run one kind of game and report three integers through finish: the right count,
 * the attempts and the score. Each game keeps its position in an index state and wraps the
 * per-item UI in key(index), so input, answer and timing state restart for every new prompt or
 * word while the counters carry over. Whenever stats or retries changes, a LaunchedEffect reruns
 * submitResults with the same receipt. When a deck yields nothing playable, a game shows NotEnough
 * instead.
 */
package learning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.stories.ArenaAdvanceAction
import app.stories.ArenaGameScreen
import app.stories.ArenaResult
import app.stories.ArenaSubmitAction
import app.stories.LessonViewModel
import app.stories.PronounceAdvance
import app.stories.submitResults
import app.ui.lesson.SpeakButton
import com.alrerio.app.domain.ArenaEngine
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.Word
import java.util.UUID
import kotlin.random.Random

/** Whether the signed-in user has an active Plus subscription; follows the billing state. */
@Composable
fun rememberPlusAccess(vm: LessonViewModel): Boolean = vm.billingManager.state.collectAsState().value.active

/**
 * One round of [game] on [deck]: [length] prompts seeded by [round], then the results,
 * which are saved through [save] with one receipt per round (a retry sends the same receipt, so a
 * result counts once).
 */
@Composable
fun ArenaGamePlay(
    game: ArenaGame,
    deck: UltimateDeck,
    best: Int,
    reducedMotion: Boolean,
    round: Int,
    onClose: () -> Unit,
    onReview: () -> Unit,
    save: suspend (String, ArenaResult) -> Unit,
    length: Int,
) {
    // A key of the LaunchedEffect below, so each new value reruns submitResults. It stays null
    // until something sets it.
    val stats = remember { mutableStateOf<IntArray?>(null) }
    // Shared by ArenaGameScreen and submitResults. The list is mutated in place inside the state,
    // so adding to it does not change the state value and does not by itself trigger
    // recomposition.
    val missed = remember { mutableStateOf(ArrayList<Any>()) }
    // saved, failed, retries and closing are handed as state objects to both submitResults and
    // ArenaGameScreen. Incrementing retries reruns the effect, because it is one of the effect's
    // keys.
    val saved = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val retries = remember { mutableIntStateOf(0) }
    val closing = remember { mutableStateOf(false) }
    // rememberUpdatedState tracks the newest save. The service lambda, created once, therefore
    // always calls the save passed in the latest recomposition, not the one from the first
    // composition.
    val currentSave = rememberUpdatedState(save)
    val service = remember { mutableStateOf<suspend (String, ArenaResult) -> Unit>({ receipt, result -> currentSave.value(receipt, result) }) }
    // Created once for this composition and never renewed by a retry, so every resend of the
    // result carries the same receipt.
    val receipt = remember { mutableStateOf(UUID.randomUUID().toString()) }
    // Fixed at first composition and passed to ArenaGameScreen as the round's start time.
    val startedAt = remember { System.currentTimeMillis() }
    // A change of stats or of the retry count cancels any running submission and starts
    // submitResults again.
    LaunchedEffect(stats.value, retries.intValue) { submitResults(stats, saved, failed, service, receipt, missed) }
    // onClose runs from an effect rather than during composition. Keyed on Unit, it runs once for
    // as long as closing stays true.
    if (closing.value) LaunchedEffect(Unit) { onClose() }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(14.dp),
        verticalArrangement = Arrangement.spacedBy(if (reducedMotion) 8.dp else 12.dp),
    ) {
        // ArenaGameScreen returns a function, which is then called with this list's scope to add
        // the items.
        ArenaGameScreen(onClose, game, best, stats, onReview, closing, failed, retries, saved, missed, deck, round, reducedMotion, length, startedAt)(this)
    }
}

/**
 * Shown by each game below in place of play when the deck yields no prompts, no words, fewer than
 * two cards, or no grid.
 */
@Composable
private fun NotEnough() {
    Text("\u062f\u0627\u062f\u0647\u0654 \u06a9\u0627\u0641\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0646\u06a9 \u0646\u06cc\u0633\u062a")
}

/** The choice, typing, ordering and listening games: one prompt at a time, checked by ArenaSubmitAction. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PromptPlay(
    game: ArenaGame,
    deck: UltimateDeck,
    round: Int,
    length: Int,
    onMissed: (Any) -> Unit,
    finish: (Int, Int, Int) -> Unit,
) {
    // round and length are keys, so a new round or length builds a new list, while plain
    // recompositions reuse the remembered one.
    val prompts = remember(deck, round, length) { ArenaEngine.prompts(game, deck, round, length) }
    // Returning NotEnough() ends this composable after showing the message, so none of the state
    // below is remembered for an empty list.
    if (prompts.isEmpty()) return NotEnough()
    // These counters live outside key(index), so they accumulate across prompts. The states inside
    // key restart for each prompt.
    val index = remember { mutableIntStateOf(0) }
    val attempts = remember { mutableIntStateOf(0) }
    val correct = remember { mutableIntStateOf(0) }
    val streak = remember { mutableIntStateOf(0) }
    val score = remember { mutableIntStateOf(0) }
    // coerceAtMost keeps the lookup in bounds if index reaches prompts.size: index 5 on five
    // prompts reads prompts[4].
    val prompt = prompts[index.intValue.coerceAtMost(prompts.lastIndex)]
    // When the index moves, key(index) drops input, answered, audioDone and shownAt, so each
    // prompt starts blank and unanswered with its own shown time.
    key(index.intValue) {
        val input = remember { mutableStateOf("") }
        val answered = remember { mutableStateOf<Boolean?>(null) }
        val audioDone = remember { mutableStateOf(false) }
        val shownAt = remember { System.currentTimeMillis() }
        // The fifth argument is true only for RUSH and BOSS. ArenaSubmitAction receives the shared
        // counters and this prompt's states together.
        val submit = {
            ArenaSubmitAction(
                input.value, shownAt, prompt, game == ArenaGame.RUSH || game == ArenaGame.BOSS, onMissed,
                answered, audioDone, deck.language, attempts, correct, streak, score,
            ).invoke()
        }
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The position is shown one-based, followed by the score: index 0 of 10 prompts reads
            // 1 / 10.
            Text("${index.intValue + 1} / ${prompts.size} \u00b7 ${score.intValue}", style = MaterialTheme.typography.labelMedium)
            Text(prompt.question, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // The speak button appears only for prompts with audio. Its callback sets audioDone,
            // which is passed on to ArenaSubmitAction.
            prompt.audio?.let { word ->
                SpeakButton(word.word, deck.language, word.id, "\u0634\u0646\u06cc\u062f\u0646 \u062a\u0644\u0641\u0638") { audioDone.value = true }
            }
            when {
                // With options, a tap both sets the input and submits it. Every option is disabled
                // once answered becomes non-null.
                prompt.options.isNotEmpty() -> prompt.options.forEach { option ->
                    OutlinedButton(
                        onClick = { input.value = option; submit() },
                        enabled = answered.value == null,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(option) }
                }
                else -> {
                    if (prompt.tokens.isNotEmpty()) {
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            prompt.tokens.forEach { token ->
                                OutlinedButton(onClick = { input.value = (input.value + " " + token).trim() }, enabled = answered.value == null) { Text(token) }
                            }
                        }
                    }
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        enabled = answered.value == null,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                    )
                    Button(onClick = submit, enabled = answered.value == null) { Text("\u062b\u0628\u062a \u067e\u0627\u0633\u062e") }
                }
            }
            // Feedback appears once answered is non-null. For a wrong answer only the first line
            // of prompt.answer is shown.
            answered.value?.let { right ->
                Text(
                    if (right) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a!" else "\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: " + prompt.answer.lineSequence().first(),
                    color = if (right) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
                if (prompt.explanation.isNotBlank()) Text(prompt.explanation, style = MaterialTheme.typography.bodySmall)
                // An ArenaAdvanceAction object serves directly as the click callback. It is built
                // with the index value of this composition.
                Button(onClick = ArenaAdvanceAction(index.intValue, prompts, finish, index, score, correct, attempts, 0)) { Text("\u0628\u0639\u062f\u06cc") }
            }
        }
    }
}

/** Crystal Flip and Pronunciation Lab: the learner recalls or repeats each word and says how it went. */
@Composable
internal fun SelfCheckPlay(game: ArenaGame, deck: UltimateDeck, round: Int, length: Int, finish: (Int, Int, Int) -> Unit) {
    // Words need a non-blank word and meaning, are deduplicated by their normalized form in the
    // deck language, and for PRONUNCIATION must also pass ArenaEngine.canPlayVoice. They are then
    // shuffled with round as the seed, so the same round keeps the same order, and cut to length.
    val words = remember(deck, round) {
        deck.words.filter { it.word.isNotBlank() && it.meaning.isNotBlank() }
            .distinctBy { ArenaEngine.normalize(it.word, deck.language) }
            .filter { game != ArenaGame.PRONUNCIATION || ArenaEngine.canPlayVoice(it, deck) }
            .shuffled(Random(round)).take(length)
    }
    if (words.isEmpty()) return NotEnough()
    val index = remember { mutableIntStateOf(0) }
    val correct = remember { mutableIntStateOf(0) }
    // Same bound as in PromptPlay: an index past the end reads the last word.
    val word = words[index.intValue.coerceAtMost(words.lastIndex)]
    key(index.intValue) {
        val revealed = remember { mutableStateOf(false) }
        // A known word is counted before PronounceAdvance runs, so it already sees the updated
        // count. The adapter lambda casts its three arguments to Int before calling finish.
        val next = { knew: Boolean ->
            if (knew) correct.intValue += 1
            PronounceAdvance(words, { right, total, score -> finish(right as Int, total as Int, score as Int) }, index, correct)()
        }
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("${index.intValue + 1} / ${words.size}", style = MaterialTheme.typography.labelMedium)
            Text(word.word, fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.headlineMedium)
            if (word.pronunciation.isNotBlank()) Text(word.pronunciation)
            SpeakButton(word.word, deck.language, word.id, word.word)
            // PRONUNCIATION shows the meaning and both answer buttons at once. The other game
            // hides them until the reveal button is pressed, and revealed resets with each word.
            if (revealed.value || game == ArenaGame.PRONUNCIATION) {
                Text(word.meaning, style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { next(true) }) { Text(if (game == ArenaGame.PRONUNCIATION) "\u062a\u06a9\u0631\u0627\u0631 \u06a9\u0631\u062f\u0645" else "\u0628\u0647 \u062e\u0627\u0637\u0631 \u0622\u0648\u0631\u062f\u0645") }
                    OutlinedButton(onClick = { next(false) }) { Text("\u0646\u0647 \u0647\u0646\u0648\u0632") }
                }
            } else {
                Button(onClick = { revealed.value = true }) { Text("\u0646\u0645\u0627\u06cc\u0634 \u0645\u0639\u0646\u06cc") }
            }
        }
    }
}

/** Memory Match: pick a word, then its meaning. */
@Composable
internal fun MemoryPlay(deck: UltimateDeck, round: Int, finish: (Int, Int, Int) -> Unit) {
    val cards = remember(deck, round) { ArenaEngine.memory(deck, round) }
    if (cards.size < 2) return NotEnough()
    // The meanings column holds the same cards shuffled with round + 1 as the seed, so its order
    // is fixed for the round but drawn differently from the words column.
    val meanings = remember(cards) { cards.shuffled(Random(round + 1)) }
    // Holds the ids of both the picked word and the word on the meaning button. These are one id
    // when the pair is the same word and two when different words share a meaning.
    val matched = remember { mutableStateOf(setOf<String>()) }
    val selected = remember { mutableStateOf<Word?>(null) }
    val attempts = remember { mutableIntStateOf(0) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            cards.forEach { word ->
                val chosen = selected.value?.id == word.id
                // A word tap only selects it. Tapping another word replaces the selection, and
                // matched words are disabled.
                OutlinedButton(onClick = { selected.value = word }, enabled = word.id !in matched.value, modifier = Modifier.fillMaxWidth()) {
                    Text(if (chosen) "\u2022 " + word.word else word.word)
                }
            }
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A meaning tap with nothing selected does nothing and is not counted. With a
            // selection, every tap counts one attempt and clears the selection, right or wrong.
            meanings.forEach { word ->
                OutlinedButton(
                    onClick = {
                        val pick = selected.value ?: return@OutlinedButton
                        attempts.intValue += 1
                        if (pick.meaning == word.meaning) {
                            // The match compares meaning text, not ids.
                            matched.value = matched.value + pick.id + word.id
                            // The round ends only when every card's id is in matched.
                            if (matched.value.containsAll(cards.map(Word::id))) {
                                // 100 per card minus 20 per extra attempt: 4 cards matched in 6
                                // attempts give 400 - (6 - 4) * 20 = 360.
                                finish(cards.size, attempts.intValue, cards.size * 100 - (attempts.intValue - cards.size) * 20)
                            }
                        }
                        selected.value = null
                    },
                    enabled = word.id !in matched.value,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(word.meaning) }
            }
        }
    }
}

/** Word Hunter: tap the first and then the last letter of the word in the grid. */
@Composable
internal fun HunterPlay(deck: UltimateDeck, round: Int, finish: (Int, Int, Int) -> Unit) {
    // The round count depends only on the deck. Each grid is rebuilt by ArenaEngine.hunt whenever
    // deck, round or index changes.
    val rounds = remember(deck) { ArenaEngine.huntRoundCount(deck) }
    val index = remember { mutableIntStateOf(0) }
    val correct = remember { mutableIntStateOf(0) }
    val attempts = remember { mutableIntStateOf(0) }
    val grid = remember(deck, round, index.intValue) { ArenaEngine.hunt(deck, round, index.intValue) }
    if (rounds == 0 || grid == null) return NotEnough()
    // Keyed on index, so the marked first cell is dropped when the next grid comes up.
    val start = remember(index.intValue) { mutableStateOf<Int?>(null) }
    // Each completed pick is one attempt. On the last round finish gets correct, attempts and
    // correct * 100 (3 found in 5 gives 3, 5, 300), and index is not advanced past the last round.
    val next = { found: Boolean ->
        attempts.intValue += 1
        if (found) correct.intValue += 1
        if (index.intValue + 1 >= rounds) finish(correct.intValue, attempts.intValue, correct.intValue * 100)
        else index.intValue += 1
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${index.intValue + 1} / $rounds \u00b7 " + grid.displayWord, fontWeight = FontWeight.Bold)
        grid.cells.forEachIndexed { row, letters ->
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                letters.forEachIndexed { column, letter ->
                    val cell = row * grid.side + column
                    // The first tap only marks a start, which is drawn extra bold. The second tap
                    // always ends the pick, whether or not the cells match.
                    TextButton(
                        onClick = {
                            val first = start.value
                            if (first == null) start.value = cell else next(grid.matches(first, cell))
                        },
                        modifier = Modifier.size(40.dp).padding(0.dp),
                    ) { Text(letter.toString(), fontWeight = if (start.value == cell) FontWeight.ExtraBold else FontWeight.Normal) }
                }
            }
        }
    }
}

