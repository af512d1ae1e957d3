/*
 * Holds the saved-content screens: bookmarks, a searchable word bank, a phrasebook, a story list
 * and a single-story reader with its quiz. Each screen is a LazyColumn under the shared
 * ScreenTitle. The word bank and the phrasebook read the review language from
 * rememberUltimateProgress and fall back to "en". The story screens read favourites, read marks,
 * part progress and best scores from vm.signatureStore. Both story screens apply the same lock
 * rule: a story is open with Plus access or when unlockedStoryIds, which keeps each story not
 * marked featured, contains it. dailyStory picks only among those unlocked stories.
 */
package app.stories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.lesson.SpeakButton
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.PhraseTopic
import com.alrerio.app.domain.Phrasebook
import com.alrerio.app.domain.VocabularySearch
import com.alrerio.app.domain.Word
import kotlinx.coroutines.launch

/**
 * Bold titleLarge heading shared by every screen here.
 */
@Composable
private fun ScreenTitle(title: String) {
    Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
}

/**
 * My saves (route bookmarks): the bookmarked contents loadScreen("bookmarks") put in [s]; a content
 * opens through [open] and leaves the list through [remove] (ToggleFavoriteAction).
 */
@Composable
fun BookmarksScreen(s: UiState, title: String?, open: (Any?) -> Any?, remove: (Any?) -> Any?) {
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ScreenTitle(title.orEmpty()) }
        // The empty message waits until busy is false, so a list that is still loading does not
        // read as empty.
        if (s.content.isEmpty() && !s.busy) item { Text("\u0647\u0646\u0648\u0632 \u0686\u06cc\u0632\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc.") }
        // Items are keyed by id, so the ids in s.content must be unique; LazyColumn rejects
        // duplicate keys.
        items(s.content, key = { it.id }) { content ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f).clickable { open(content) }) {
                    Text(content.title, fontWeight = FontWeight.Bold)
                    if (content.subtitle.isNotBlank()) Text(content.subtitle, style = MaterialTheme.typography.bodySmall)
                }
                // Removing is disabled while s.busy is true.
                TextButton(onClick = { remove(content) }, enabled = !s.busy) { Text("\u062d\u0630\u0641") }
            }
        }
    }
}

/**
 * The word bank (route wordbook): the words of the review language, searched with VocabularySearch
 * and filtered to all, favourites or game mistakes; a word opens its detail, and its heart toggles
 * the favourite (WordProgressUpdater).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordBankScreen(s: UiState, vm: LessonViewModel) {
    // Without a profile, the id "guest" is used both for loading progress and for the favourite
    // toggle.
    val profileId = s.profile?.id ?: "guest"
    val loaded = rememberUltimateProgress(profileId, vm, 0)
    val progress = loaded.progress
    // Until progress loads, the language is "en", so the bank can load first for "en" and then
    // again once the real language is known.
    val language = progress?.settings?.language ?: "en"
    // produceState is keyed on language: words stays null until vm.wordBank returns and reloads
    // whenever the language changes.
    val words = produceState<List<Word>?>(null, language) { value = vm.wordBank(language) }.value
    // The search text, the filter key and the opened word id survive recreation through
    // rememberSaveable.
    val query = rememberSaveable { mutableStateOf("") }
    val filter = rememberSaveable { mutableStateOf("all") }
    val opened = rememberSaveable { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ScreenTitle("\u0628\u0627\u0646\u06a9 \u0648\u0627\u0698\u0647") }
        item {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                label = { Text("\u062c\u0633\u062a\u062c\u0648\u06cc \u0648\u0627\u0698\u0647") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
        }
        item {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf("all" to "\u0647\u0645\u0647", "favorites" to "\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647", "mistakes" to "\u0627\u0634\u062a\u0628\u0627\u0647\u200c\u0647\u0627\u06cc \u0628\u0627\u0632\u06cc").forEach { (key, label) ->
                    FilterChip(selected = filter.value == key, onClick = { filter.value = key }, label = { Text(label) })
                }
            }
        }
        // While words or progress is still null, only the title, the search field and the chips
        // are drawn.
        if (words == null || progress == null) return@LazyColumn
        // Mistakes are sorted by count, highest first. Example: counts 3, 0 and 5 give the 5 word,
        // then the 3 word, and the 0 word is dropped.
        val pool = when (filter.value) {
            "favorites" -> words.filter { it.id in progress.favorites }
            "mistakes" -> words.filter { progress.mistakeCount(it.id) > 0 }.sortedByDescending { progress.mistakeCount(it.id) }
            else -> words
        }
        // The search runs on the filtered pool, so it narrows the chosen filter rather than the
        // whole bank.
        val shown = if (query.value.isBlank()) pool else VocabularySearch.find(pool, query.value)
        if (shown.isEmpty()) {
            item {
                Text(
                    when {
                        words.isEmpty() -> "\u0628\u0627\u0646\u06a9 \u0648\u0627\u0698\u0647 \u0647\u0646\u0648\u0632 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a."
                        query.value.isNotBlank() -> "\u0648\u0627\u0698\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f."
                        filter.value == "favorites" -> "\u0647\u0646\u0648\u0632 \u0648\u0627\u0698\u0647\u200c\u0627\u06cc \u0631\u0627 \u0646\u0634\u0627\u0646 \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc."
                        else -> "\u0627\u0634\u062a\u0628\u0627\u0647\u06cc \u0627\u0632 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
                    }
                )
            }
        }
        // Tapping a row opens its detail and tapping the open row again closes it; only one word
        // is open at a time.
        items(shown, key = { it.id }) { word ->
            Column(modifier = Modifier.fillMaxWidth().clickable { opened.value = if (opened.value == word.id) null else word.id }) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(word.word, fontWeight = FontWeight.Bold)
                        Text(word.meaning, style = MaterialTheme.typography.bodySmall)
                    }
                    // The toggle runs in the screen's coroutine scope, so it is cancelled if the
                    // screen leaves composition. The heart icon follows progress.favorites, not a
                    // local flag.
                    IconButton(onClick = { scope.launch { WordProgressUpdater(vm.progressRepository, profileId, word)() } }) {
                        Icon(if (word.id in progress.favorites) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription = null)
                    }
                }
                if (opened.value == word.id) {
                    if (word.pronunciation.isNotBlank()) Text(word.pronunciation)
                    // Arabic is laid out right to left; every other language is laid out left to
                    // right.
                    WordDetailContent(word, if (language == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr, language).g(L.o_2.of(currentComposer), 0)
                    SpeakButton(word.word, language, word.id, word.word)
                }
            }
        }
    }
}

/** The everyday phrasebook (route phrasebook): a topic, a search, each phrase with its meaning, spoken aloud. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhrasebookScreen(vm: LessonViewModel) {
    // Uses the profile id from the view model's current state ("guest" without one) and "en" until
    // progress loads.
    val language = rememberUltimateProgress(vm.uiState.value.profile?.id ?: "guest", vm, 0).progress?.settings?.language ?: "en"
    val topic = rememberSaveable { mutableStateOf<PhraseTopic?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    val listenOnly = rememberSaveable { mutableStateOf(false) }
    // The language's phrases are cached per language; the topic and search filter runs again on
    // every recomposition over that cached list.
    val phrases = remember(language) { Phrasebook.forLanguage(language) }
        .filter { (topic.value == null || it.topic == topic.value) && Phrasebook.matches(it, query.value, language) }
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ScreenTitle("\u0639\u0628\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0631\u0648\u0632\u0645\u0631\u0647") }
        item {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A null topic is the "all" chip.
                FilterChip(selected = topic.value == null, onClick = { topic.value = null }, label = { Text("\u0647\u0645\u0647") })
                PhraseTopic.entries.forEach { entry ->
                    FilterChip(selected = topic.value == entry, onClick = { topic.value = entry }, label = { Text(entry.label) })
                }
            }
        }
        item {
            OutlinedTextField(value = query.value, onValueChange = { query.value = it }, modifier = Modifier.fillMaxWidth(), singleLine = true,
                label = { Text("\u062c\u0633\u062a\u062c\u0648") })
        }
        item {
            Row { Switch(checked = listenOnly.value, onCheckedChange = { listenOnly.value = it }); Text("\u0641\u0642\u0637 \u0634\u0646\u06cc\u062f\u0646") }
        }
        if (phrases.isEmpty()) item { Text("\u0639\u0628\u0627\u0631\u062a\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.") }
        items(phrases, key = { it.id }) { phrase ->
            Column {
                Text(phrase.topic.label, style = MaterialTheme.typography.labelMedium)
                // Listen-only hides only the phrase text; the meaning and the speak button stay.
                if (!listenOnly.value) Text(phrase.text, fontWeight = FontWeight.Bold)
                Text(phrase.meaning)
                // The speech id joins the language and the phrase id, so the same phrase id in two
                // languages stays distinct.
                SpeakButton(phrase.text, language, "$language/${phrase.id}", "\u0634\u0646\u06cc\u062f\u0646 \u0639\u0628\u0627\u0631\u062a")
            }
        }
    }
}

/** Stories anyone may read without Plus: those not marked featured. */
private fun unlockedStoryIds(stories: List<AlrerioStory>) = stories.filterNot { it.featured }.map { it.id }.toSet()

/** Home's story of the day: one of the stories anyone may read, the next one each day of the year. */
internal fun dailyStory(day: java.time.LocalDate): AlrerioStory {
    val stories = StoryCatalog2.getStories().filterIsInstance<AlrerioStory>()
    val free = stories.filter { it.id in unlockedStoryIds(stories) }
    // At least one story must not be marked featured: with none, free.size is 0 and % throws
    // ArithmeticException. Example: day 45 of the year with 4 free stories picks index 1, and the
    // next day picks index 2.
    return free[day.dayOfYear % free.size]
}

/** The graded stories (route stories): favourites first, read marks, progress; a locked story asks for Plus. */
@Composable
fun StoriesListScreen(vm: LessonViewModel, navigate: (String) -> Unit) {
    val store = vm.signatureStore
    // The catalog, read marks and part progress are read once when the screen enters composition,
    // so they do not refresh while this list stays shown. Favourites are held in state, so a heart
    // tap redraws the list at once.
    val stories = remember { StoryCatalog2.getStories().filterIsInstance<AlrerioStory>() }
    val favorites = remember { mutableStateOf(store.getFavoriteStoryIds()) }
    val done = remember { store.getCompletedStoryIds() }
    val progress = remember { store.getStoryProgress() }
    val unlocked = remember(stories) { unlockedStoryIds(stories) }
    val plus = learning.rememberPlusAccess(vm)
    // sortedByDescending on a Boolean puts favourites (true) first; the sort is stable, so each
    // group keeps catalog order.
    val ordered = stories.sortedByDescending { it.id in favorites.value }
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ScreenTitle("\u062f\u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627") }
        items(ordered, key = { it.id }) { story ->
            val locked = !plus && story.id !in unlocked
            Row(modifier = Modifier.fillMaxWidth().clickable { navigate(if (locked) "plus" else "story/" + story.id) }) {
                Column(modifier = Modifier.weight(1f)) {
                    Text((if (locked) "\ud83d\udd12 " else "") + story.title, fontWeight = FontWeight.Bold)
                    Text("${story.nativeTitle} \u00b7 ${story.level}" + if (story.id in done) " \u00b7 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u062f" else "", style = MaterialTheme.typography.bodySmall)
                    val read = progress[story.id] ?: 0
                    // The part counter shows only for a story that is started and not yet read, as
                    // the next part, capped at the part count: a stored progress of 2 in 5 parts
                    // gives 3 / 5, and 5 of 5 gives 5 / 5.
                    if (read > 0 && story.id !in done) Text("${minOf(read + 1, story.parts.size)} / ${story.parts.size}", style = MaterialTheme.typography.labelSmall)
                }
                // The new favourite set is saved under story_favorites before the state is
                // updated.
                IconButton(onClick = {
                    val next = if (story.id in favorites.value) favorites.value - story.id else favorites.value + story.id
                    store.saveJson(next, "story_favorites")
                    favorites.value = next
                }) {
                    Icon(if (story.id in favorites.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription = null)
                }
            }
        }
    }
}

/**
 * One story (route story/{id}): its parts one at a time on their card (StoryCardContent); after
 * the last part it is marked read (StoryProgressAction: +15 coins and the story activity, once), then
 * its vocabulary and quiz, whose best score is kept.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoryScreen(storyId: String, vm: LessonViewModel) {
    val store = vm.signatureStore
    // An unknown id shows only a not-found title and returns before any reader state is created.
    val story = remember(storyId) { StoryCatalog2.getStories().filterIsInstance<AlrerioStory>().firstOrNull { it.id == storyId } }
    if (story == null) {
        Column(modifier = Modifier.padding(14.dp)) { ScreenTitle("\u062f\u0627\u0633\u062a\u0627\u0646 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f") }
        return
    }
    // This is the same lock rule as the list: without Plus access only ids in unlockedStoryIds
    // open. A locked story shows its title and a notice, then returns.
    if (!learning.rememberPlusAccess(vm) && story.id !in remember { unlockedStoryIds(StoryCatalog2.getStories().filterIsInstance<AlrerioStory>()) }) {
        Column(modifier = Modifier.padding(14.dp)) {
            ScreenTitle(story.title)
            Text("\u0627\u06cc\u0646 \u062f\u0627\u0633\u062a\u0627\u0646 \u0628\u0631\u0627\u06cc \u0645\u0634\u062a\u0631\u06a9\u0627\u0646 \u067e\u0644\u0627\u0633 \u0627\u0633\u062a.")
        }
        return
    }
    // Stored progress is capped at the part count, so part can equal parts.size; the display index
    // below clamps it back into range.
    val part = remember { mutableIntStateOf((store.getStoryProgress()[story.id] ?: 0).coerceAtMost(story.parts.size)) }
    // finished starts from the read marks, so a story read before opens straight on its vocabulary
    // and quiz.
    val finished = remember { mutableStateOf(story.id in store.getCompletedStoryIds()) }
    val translated = rememberSaveable { mutableStateOf(false) }
    val voiceReady = remember { mutableStateOf(false) }
    val speech = rememberTtsStatus(voiceReady)
    // Once the voice is ready, the story's language picks it and its level the rate.
    LaunchedEffect(voiceReady.value) { TtsSetupSuspend(story, voiceReady, speech, null).p(Unit) }
    val direction = if (story.languageCode == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
    // Quiz answers are keyed by question index, one option each; choosing another option replaces
    // the earlier one.
    val answers: SnapshotStateMap<Int, String> = remember { mutableStateMapOf() }
    // score starts at the stored best, so before grading both figures in the result line are
    // equal.
    val score = remember { mutableIntStateOf(store.getStoryScores()[story.id] ?: 0) }
    // remember(story) builds both actions once per story: next receives part and finished, and
    // grade receives score and answers.
    val next = remember(story) { StoryProgressAction(story, store, story.id, part, finished, 1) }
    val grade = remember(story) { StoryProgressAction(score, answers, store, story, story.id) }
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { ScreenTitle(story.title) }
        item { Text("${story.nativeTitle} \u00b7 ${story.level} \u00b7 ${story.summary}", style = MaterialTheme.typography.bodySmall) }
        if (!finished.value) {
            // Example: 4 parts with a stored progress of 4 give part 4, shown as index 3, the last
            // part.
            val current = story.parts[part.intValue.coerceIn(0, story.parts.lastIndex)]
            item { ScreenItemContent(13, part, story)(this) }
            // The part's card: its text, the speech of the part and of the whole story, the translation.
            item { StoryCardContent(direction, story, current, part, voiceReady, speech, translated)() }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { translated.value = !translated.value }) { Text("\u062a\u0631\u062c\u0645\u0647") }
                    // The label changes once part reaches the last index; either way the click
                    // goes to next.
                    Button(onClick = next) { Text(if (part.intValue >= story.parts.lastIndex) "\u067e\u0627\u06cc\u0627\u0646 \u062f\u0627\u0633\u062a\u0627\u0646" else "\u0628\u0639\u062f\u06cc") }
                }
            }
        } else {
            item { Text("\u0648\u0627\u0698\u0647\u200c\u0647\u0627", fontWeight = FontWeight.Bold) }
            items(story.vocabulary) { word -> Text("${word.term} \u2014 ${word.meaning}") }
            // Each question is its own item, and its chips show the answer stored under its index.
            story.questions.forEachIndexed { index, question ->
                item {
                    Column {
                        Text(question.prompt, fontWeight = FontWeight.Bold)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            question.options.forEach { option ->
                                FilterChip(selected = answers[index] == option, onClick = { answers[index] = option }, label = { Text(option) })
                            }
                        }
                    }
                }
            }
            item {
                // Grading needs at least one question. The best score below is read from the store
                // on each recomposition, while the second figure comes from this screen's score
                // state.
                Button(onClick = grade, enabled = story.questions.isNotEmpty()) { Text("\u062b\u0628\u062a \u067e\u0627\u0633\u062e\u200c\u0647\u0627") }
                Text("\u0628\u0647\u062a\u0631\u06cc\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632: ${store.getStoryScores()[story.id] ?: 0}\u066a \u00b7 \u0627\u06cc\u0646 \u0628\u0627\u0631: ${score.intValue}\u066a")
            }
        }
    }
}
