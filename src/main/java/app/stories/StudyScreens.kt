/*
 * Builds the study area: a deck banner, language and level pickers, a game-length picker, a list
 * of arena game cards and a flip flashcard that grades words. arenaRoute keys one arenaSession per
 * profile and topic; the session loads saved progress, then the deck, filters the words into a
 * pool, turns the pool into a review queue and shows either one full-screen game or a lazy list of
 * pickers, cards and the first queued word. Every write to progress goes through
 * dismissAndNavigate, which shares one busy flag and one error slot per session. So a second tap
 * is dropped while a write runs, and a failure shows as text in the list.
 */
package app.stories

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.Mastery
import com.alrerio.app.domain.SpacedReview
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.Word
import com.alrerio.app.domain.UltimateLearningKt
import app.lesson.ui.GlassCard as SurfaceCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import learning.ArenaGamePlay
import app.lesson.ui.IconTile
import app.stories.BidiIsolation.isolateBidi
import app.ui.lesson.SpeakButton
import learning.rememberPlusAccess

/**
 * The getter runs on each access, so each use fetches the map again. Callers use it as language
 * code to display name, checked with containsKey before use.
 */
private val ultimateLanguages get() = UltimateLearningKt.getUltimateLanguages()
/**
 * Allowed level names. arenaSession falls back to "A1" for any level not in this collection.
 */
private val ultimateLevels get() = UltimateLearningKt.getUltimateLevels()

object StudyScreens {
    /** Card skins: display name and gradient colours. */
    @JvmField val themePalettes = listOf(
        "Crystal Blue" to listOf(0xFF0B1D46, 0xFF16649B, 0xFF20BCCA),
        "Aurora Purple" to listOf(0xFF211042, 0xFF7042B2, 0xFF2ABDC8),
        "Royal Gold" to listOf(0xFF251A3B, 0xFF6B4A21, 0xFFD89D39),
        "Ocean Glass" to listOf(0xFF082832, 0xFF15657A, 0xFF39BDBB),
        "Cyber Neon" to listOf(0xFF1B1744, 0xFF4545B6, 0xFFC23FBB),
        "Minimal White" to listOf(0xFFF4F7FF, 0xFFD8E1F3, 0xFFB8D9ED),
        "Dark Premium" to listOf(0xFF11172D, 0xFF2A2D4B, 0xFF505A7F)
    )

    // Only a completed card gets an onClick; otherwise onClick is null and tapping the card does
    // nothing. The body is drawn by ArenaCardContent, which receives !completed along with the
    // flags and best score.
    @Composable
    fun arenaGameCard(
        game: ArenaGame,
        completed: Boolean,
        evaluated: Boolean,
        best: Int,
        vipLocked: Boolean,
        onSelect: () -> Unit
    ) {
        SurfaceCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = if (completed) onSelect else null
        ) {
            // ArenaCardContent returns a composable function object that is invoked here with the
            // card's content scope, the current composer and 0.
            ArenaCardContent(evaluated, game, vipLocked, !completed, best)(this, L.o_2.of(currentComposer), 0)
        }
    }

    // A labelled button that opens a dropdown of options. Each option is a key paired with its
    // display text; picking one passes only the key to onSelect.
    @Composable
    private fun selectorField(
        label: String,
        value: String,
        options: List<Pair<String, String>>,
        onSelect: (String) -> Any?,
        modifier: Modifier
    ) {
        // Each field keeps its own open flag, so opening one selector never opens another.
        val expanded = remember { mutableStateOf(false) }
        Box(modifier = modifier) {
            OutlinedButton(
                onClick = { expanded.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                shape = RoundedCornerShape(14.dp),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 5.dp)
            ) {
                Column {
                    Text(label, style = MaterialTheme.typography.labelSmall)
                    Text(value)
                }
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The menu is closed before onSelect runs. That way it is already shut even if the
                // callback changes the screen.
                options.forEach { (key, text) ->
                    DropdownMenuItem(
                        text = { Text(text) },
                        onClick = {
                            expanded.value = false
                            onSelect(key)
                        }
                    )
                }
            }
        }
    }

    // The banner places an icon tile and a fixed title line above a line made of title and
    // subtitle joined by a middle dot.
    @Composable
    fun deckHeader(title: String, subtitle: String) {
        val shape = RoundedCornerShape(18.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(Brush.horizontalGradient(listOf(Color(0xFF152445), Color(0xFF123C49))))
                .border(1.dp, Color(0xFF477393), shape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconTile(2131165317, Modifier.size(48.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    "\u0633\u0627\u0644\u0646 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0632\u0628\u0627\u0646",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The joined text goes through isolateBidi before display, so title and subtitle
                // appear as one unit inside the surrounding text.
                Text(
                    isolateBidi("$title \u00b7 $subtitle"),
                    color = Color(0xFFC4D9F3),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }

    /** The round lengths of the games, with their names (levelPicker, GameLengthOptions). */
    internal val gameLengths = listOf(
        12 to "سریع",
        24 to "استاندارد",
        40 to "ماراتن"
    )

    // Shows a summary line with the word and question counts, an info button and one tile per
    // entry of gameLengths. A tile is highlighted only when roundLength equals its value exactly;
    // any other value, such as 30, highlights none. Tapping a tile only reports its value through
    // onSelect, and the caller must store it.
    @Composable
    internal fun levelPicker(
        wordCount: Int,
        questionCount: Int,
        roundLength: Int,
        onSelect: (Int) -> Unit
    ) {
        // Kept with remember rather than rememberSaveable, so an open info dialog closes when the
        // activity is recreated.
        val showInfo = remember { mutableStateOf(false) }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "\u06f1\u06f3 \u0628\u0627\u0632\u06cc \u00b7 $wordCount \u0648\u0627\u0698\u0647 \u00b7 $questionCount \u0633\u0624\u0627\u0644",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
                IconButton(onClick = { showInfo.value = true }) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Each tile gets weight 1f, so the three lengths share the row equally.
                gameLengths.forEach { (value, label) ->
                    val selected = roundLength == value
                    Surface(
                        onClick = { onSelect(value) },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 48.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = if (selected) MaterialTheme.colorScheme.secondaryContainer
                        else MaterialTheme.colorScheme.surface,
                        border = BorderStroke(
                            1.dp,
                            if (selected) MaterialTheme.colorScheme.secondary
                            else MaterialTheme.colorScheme.outlineVariant
                        )
                    ) {
                        Column(
                            modifier = Modifier.padding(vertical = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text("$value", fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                            Text(label, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
        // The dialog sits outside the Column. Both the check button and dismissal clear the same
        // flag.
        if (showInfo.value) {
            AlertDialog(
                onDismissRequest = { showInfo.value = false },
                confirmButton = {
                    TextButton(onClick = { showInfo.value = false }) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                },
                title = { ArenaInfoTitle() },
                text = { ArenaInfoText() }
            )
        }
    }

    // The card turns on the Y axis between 0 and 180 degrees. Before 90 the front (word and
    // pronunciation) is drawn, and from 90 on the back (meaning and example). Grading is reported
    // through grade with a quality value and is offered only once the back is fully chosen and
    // showing.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun flashCard(
        word: Word,
        language: String,
        level: String,
        settings: UltimateSettings,
        mastery: Mastery,
        favorite: Boolean,
        onFavorite: (() -> Unit)? = null,
        grade: (Int) -> Unit,
        busy: Boolean = false
    ) {
        // Keyed on word.id, so a new word always starts face up, while the same word keeps its
        // side across recreation.
        val showBack = rememberSaveable(word.id) { mutableStateOf(false) }
        // With reduced motion, snap(0) jumps straight to 0 or 180, so showingBack switches in the
        // same frame as the tap.
        val animationSpec: AnimationSpec<Float> = if (settings.reducedMotion) snap(0) else tween(330)
        val rotation = animateFloatAsState(
            targetValue = if (showBack.value) 180f else 0f,
            animationSpec = animationSpec,
            label = "flash"
        )
        // The back side becomes visible once the card has turned half way.
        val showingBack = rotation.value >= 90f
        // A skin outside the palette list is clamped: -3 gives 0 and 99 gives 6. That keeps the
        // themePalettes lookup below in range.
        val skinIndex = settings.skin.coerceIn(themePalettes.indices)
        // Index 5 is the light palette in themePalettes, so it alone gets dark text; every other
        // skin uses white.
        val textColor = if (skinIndex == 5) Color(0xFF151C34) else Color.White
        val shape = RoundedCornerShape(26.dp)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val flipLabel = if (showBack.value) {
                "\u0646\u0645\u0627\u06cc\u0634 \u0631\u0648\u06cc \u06a9\u0627\u0631\u062a"
            } else {
                "\u0646\u0645\u0627\u06cc\u0634 \u0645\u0639\u0646\u06cc"
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // On the back half the angle is shifted down by 180, so the back text is
                        // not drawn mirrored. For example, 120 becomes -60 and 180 becomes 0.
                        rotationY = if (showingBack) rotation.value - 180f else rotation.value
                    }
                    .clip(shape)
                    .background(Brush.linearGradient(themePalettes[skinIndex].second.map { Color(it) }))
                    .border(1.dp, Color.White.copy(alpha = 0.35f), shape)
                    .clickable(onClickLabel = flipLabel) { showBack.value = !showBack.value }
                    .heightIn(min = 160.dp)
                    .padding(18.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        "$level \u00b7 ${mastery.label}",
                        color = textColor.copy(alpha = 0.83f),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = if (showingBack) word.meaning else word.word,
                        color = textColor,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // The back shows the example sentence and the front shows the pronunciation.
                    // Either line is left out when blank.
                    val example = if (showingBack) word.example else word.pronunciation
                    if (!example.isBlank()) {
                        Text(isolateBidi(example), color = textColor)
                    }
                    Text(
                        if (showingBack) "برای برگشت لمس کن"
                        else "\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0645\u0639\u0646\u06cc \u0644\u0645\u0633 \u06a9\u0646",
                        color = textColor.copy(alpha = 0.83f),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The speak button reads the front word in the deck language, whichever side is
                // showing.
                SpeakButton(word.word, language, word.id, word.word)
                // Callers that pass no onFavorite get no heart button. While busy, the button
                // stays visible but disabled.
                if (onFavorite != null) {
                    IconButton(onClick = onFavorite, enabled = !busy) {
                        Icon(
                            if (favorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                            contentDescription = null
                        )
                    }
                }
            }
            // Both checks are needed. showBack turns false at once on a tap back, hiding the
            // grades before the turn starts, while showingBack waits until the card has passed 90
            // degrees going forward.
            if (showBack.value && showingBack) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    GradeButtons(grade, busy)
                }
            }
        }
    }

    // Compact mode uses two dropdown fields in one row, language weighted 1.5 to the level's 1.
    // The full mode uses wrapping rows of filter chips. A null onLanguage hides the language
    // choice in both modes.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun languageLevelPicker(
        language: String,
        level: String,
        onLanguage: ((String) -> Any?)?,
        onLevel: (String) -> Any?,
        compact: Boolean = false
    ) {
        if (compact) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (onLanguage != null) {
                    // getValue throws when language is not a key of ultimateLanguages, so callers
                    // must pass a code from that map. arenaSession ensures this by falling back to
                    // "en".
                    selectorField(
                        "زبان",
                        ultimateLanguages.getValue(language),
                        ultimateLanguages.entries.map { Pair(it.key, it.value) },
                        onLanguage,
                        Modifier.weight(1.5f)
                    )
                }
                // Levels are their own display text, so each option pairs the level with itself.
                selectorField(
                    "سطح",
                    level,
                    ultimateLevels.map { Pair(it, it) },
                    onLevel,
                    Modifier.weight(1f)
                )
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The chip for the current code is the only one selected. Tapping a chip only
                // reports the code, and the caller persists it.
                if (onLanguage != null) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        ultimateLanguages.forEach { (code, name) ->
                            FilterChip(
                                selected = code == language,
                                onClick = { onLanguage(code) },
                                label = { Text(name) }
                            )
                        }
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    ultimateLevels.forEach { option ->
                        FilterChip(
                            selected = option == level,
                            onClick = { onLevel(option) },
                            label = { Text(option) }
                        )
                    }
                }
            }
        }
    }

    // Drives one study session. It waits for saved progress, then loads the deck for the resolved
    // language, level and topic. If a valid, unlocked game is selected, it shows only that game
    // and returns. Otherwise it composes the list of pickers, game cards and the first word of the
    // review queue.
    @Composable
    private fun arenaSession(
        profileId: String,
        repository: LessonViewModel,
        focusLanguage: String?,
        focusLevel: String?,
        topic: String?,
        initialGameKey: ArenaGame?,
        navigate: (String) -> Unit,
        compact: Boolean,
        mistakesOnly: Boolean
    ) {
        val progressRepository = repository.progressRepository
        val scope = rememberCoroutineScope()
        // The plus-access result is part of the keys below, so a change reloads the deck and
        // recomputes which games are unlocked.
        val isPlus = rememberPlusAccess(repository)
        val error = remember { mutableStateOf<String?>(null) }
        val busy = remember { mutableStateOf(false) }
        val favoritesOnly = rememberSaveable { mutableStateOf(false) }
        // The game is stored by enum name, so it survives recreation. Setting it to null returns
        // from the game to the list.
        val selectedGame = rememberSaveable { mutableStateOf(initialGameKey?.name) }
        // Bumped on every card tap. Because it keys the game block, picking the same game again
        // starts a fresh round.
        val roundKey = rememberSaveable { mutableIntStateOf(0) }
        // The game length picked in levelPicker: 12, 24 or 40 prompts a round.
        val roundLength = rememberSaveable { mutableIntStateOf(12) }
        // A retry counter. Changing it re-keys both the progress load and the deck load.
        val reload = remember { mutableIntStateOf(0) }
        // The returned value holds either progress or a failed flag. While progress is null the
        // session shows only a spinner or a retry row.
        val loaded = rememberUltimateProgress(profileId, repository, reload.intValue)
        val progress = loaded.progress
        if (progress == null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A spinner means the load is still running; after a failure the message and a
                // retry button are shown instead.
                if (!loaded.failed) {
                    CircularProgressIndicator()
                } else {
                    Text("\u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u0634\u0631\u0641\u062a \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.")
                    // Retrying increments the counter, which restarts rememberUltimateProgress
                    // with a new key.
                    TextButton(onClick = { reload.intValue += 1 }) {
                        Icon(Icons.Outlined.Refresh, contentDescription = null)
                    }
                }
            }
            return
        }
        val settings = progress.settings
        // A focus language from the route overrides the saved setting. Any value missing from
        // ultimateLanguages falls back to "en".
        val language = (focusLanguage ?: settings.language)
            .takeIf { ultimateLanguages.containsKey(it) } ?: "en"
        // The same rule applies to level: a route value first, then the setting, then "A1" if the
        // level is unknown.
        val level = (focusLevel ?: settings.level)
            .takeIf { ultimateLevels.contains(it) } ?: "A1"
        // For example, English A1 with no topic gives "en:A1:", and with topic food gives
        // "en:A1:food".
        val deckKey = "$language:$level:${topic ?: ""}"
        // Wrapping produceState in key discards the old state and starts a new load whenever the
        // deck key, plus access or retry counter changes. Until LoadDeckAction sets a value, the
        // state holds DeckLoading.
        val deckState = key(deckKey, isPlus, reload.intValue) {
            produceState<Any?>(initialValue = DeckLoading) {
                LoadDeckAction(repository, language, level, topic)(this)
            }
        }
        // Any state other than ReadyState, such as loading, leaves deck null. The list then shows
        // a spinner in place of the cards.
        val deck = (deckState.value as? ReadyState)?.deck
        // Read on every recomposition, but the queue below only recomputes when the whole minute
        // changes.
        val now = System.currentTimeMillis()
        val words = deck?.words ?: emptyList()
        val arenaMistakes = progress.arenaMistakes
        val favorites = progress.favorites
        val onlyFavorites = favoritesOnly.value
        // Mistake mode wins over the favourites filter. It keeps words with at least one recorded
        // mistake, most mistakes first: counts 3, 0 and 5 give the words with 5, then 3.
        val pool = remember(words, arenaMistakes, favorites, mistakesOnly, onlyFavorites) {
            when {
                mistakesOnly -> words
                    .filter { progress.mistakeCount(it.id) > 0 }
                    .sortedByDescending { progress.mistakeCount(it.id) }
                favoritesOnly.value -> words.filter { progress.favorites.contains(it.id) }
                else -> words
            }
        }
        val reviews = progress.reviews
        // Minutes since the epoch. Keying the queue on this value rebuilds it at most once a
        // minute unless pool, reviews or mode change.
        val minute = now / 60000
        val queue = remember(pool, reviews, minute, mistakesOnly) {
            if (mistakesOnly) {
                // Mistake mode skips spacing and takes the first 12 distinct words of the sorted
                // pool, so the most-missed words come first.
                pool.distinctBy { it.id }.take(12)
            } else {
                SpacedReview.queue(pool, progress.reviews, now)
            }
        }
        // Each filter mode gets its own session key. For example, mistakes on "en:A1:" becomes
        // "en:A1::mistakes", so grades in one mode are stored apart from the others.
        val sessionKey = when {
            mistakesOnly -> "$deckKey:mistakes"
            favoritesOnly.value -> "$deckKey:favorites"
            else -> deckKey
        }
        val session = progress.session(sessionKey)
        // valueOf throws IllegalArgumentException for a saved name that matches no entry of
        // ArenaGame.
        val activeGame = selectedGame.value?.let { ArenaGame.valueOf(it) }
        // Games appear only outside mistake mode, and only in compact mode, with a topic or when a
        // game was passed in.
        val showGames = !mistakesOnly && (compact || topic != null || initialGameKey != null)
        val topicSuffix = topic?.let { "/$it" } ?: ""
        // For example, "review-mistakes/en/A1" with no topic, or "review-mistakes/en/A1/food" with
        // one.
        val reviewRoute = "review-mistakes/$language/$level$topicSuffix"
        // The set is null until the producer runs. Readers below treat null as empty, so for one
        // frame no game is unlocked.
        val unlockedGames = key(deck, showGames, isPlus) {
            produceState<Set<ArenaGame>?>(initialValue = null) {
                value = if (showGames && deck != null) {
                    // The filter condition does not depend on the game, so the set holds either
                    // every game or none.
                    ArenaGame.entries.filter { !deck.requiresPlus || isPlus }.toSet()
                } else {
                    emptySet()
                }
            }
        }
        if (activeGame != null && deck != null) {
            val unlocked = unlockedGames.value ?: emptySet()
            // A selected game runs only when it is unlocked and the deck's plus rule holds.
            // Otherwise selection stays set and the list is shown.
            if (unlocked.contains(activeGame) && (!deck.requiresPlus || isPlus)) {
                // Changing deck, game or round key restarts ArenaGamePlay from scratch.
                key(deckKey, activeGame, roundKey.intValue) {
                    // Best scores are stored per game, language and level, for example
                    // "NAME:en:A1", and default to 0.
                    val best = progress.best[activeGame.name + ":" + language + ":" + level] ?: 0
                    ArenaGamePlay(
                        activeGame,
                        deck,
                        best,
                        settings.reducedMotion,
                        roundKey.intValue,
                        { selectedGame.value = null },
                        { navigate(reviewRoute) },
                        { score, total ->
                            progressRepository.saveArenaResult(profileId, activeGame, deck, score, total)
                        },
                        roundLength.intValue,
                    )
                }
                // Returning here keeps the list out of composition while a game is on screen.
                return
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = if (compact) 8.dp else 16.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 14.dp)
        ) {
            // The header item receives the deck, which may still be null while it loads.
            item { FlashcardSessionHeader(deck, language, showGames, level, mistakesOnly)(this, L.o_2.of(currentComposer), 0) }
            item {
                // A language fixed by the route hides the language choice. Setting changes go
                // through dismissAndNavigate, so a second tap while one is saving is dropped.
                languageLevelPicker(
                    language = language,
                    level = level,
                    onLanguage = if (focusLanguage == null) { code: String ->
                        dismissAndNavigate(scope, busy, error) {
                            progressRepository.updateSettings(profileId, settings.copy(language = code))
                        }
                    } else null,
                    onLevel = { picked ->
                        dismissAndNavigate(scope, busy, error) {
                            progressRepository.updateSettings(profileId, settings.copy(level = picked))
                        }
                    },
                    compact = compact
                )
            }
            // The review settings row also owns the favourites-only toggle. It is left out in
            // mistake mode, where the pool ignores that toggle.
            if (!mistakesOnly) {
                item {
                    ReviewSettings(progress, favoritesOnly.value, { favoritesOnly.value = it }) { changed ->
                        dismissAndNavigate(scope, busy, error) { progressRepository.updateSettings(profileId, changed) }
                    }
                }
            }
            // The last failed write's message stays until the next write starts and clears it.
            error.value?.let { message ->
                item { Text(message, color = MaterialTheme.colorScheme.error) }
            }
            if (deck == null) {
                item { CircularProgressIndicator() }
            } else {
                if (showGames) {
                    val unlocked = unlockedGames.value ?: emptySet()
                    // Receives the round length state itself, not its value.
                    item { LessonMediaLambda(compact, words, deck, roundLength, language)() }
                    // One card per game in enum order, whether unlocked or not.
                    items(ArenaGame.entries) { arenaGame ->
                        // In the arena the sponsor banner (SectionHeaderContent kind 4) comes after the second game.
                        if (compact && arenaGame.ordinal == 2) SectionHeaderContent(repository, 4)(this, L.o_2.of(currentComposer), 0)
                        // Unlocked games are passed as completed, which makes their cards
                        // clickable. The card of the selected game is marked through evaluated.
                        arenaGameCard(
                            game = arenaGame,
                            completed = unlocked.contains(arenaGame),
                            evaluated = arenaGame == activeGame,
                            best = progress.best[arenaGame.name + ":" + language + ":" + level] ?: 0,
                            vipLocked = deck.requiresPlus && !isPlus,
                            onSelect = {
                                selectedGame.value = arenaGame.name
                                roundKey.intValue += 1
                            }
                        )
                    }
                }
                // In mistake mode, a refresh button leads to the review route whenever words
                // remain in the queue.
                if (mistakesOnly && queue.isNotEmpty()) {
                    item {
                        TextButton(onClick = { navigate(reviewRoute) }) {
                            Icon(Icons.Outlined.Refresh, contentDescription = null)
                        }
                    }
                }
                // Only the head of the queue is shown. The next word appears once grading changes
                // the progress the queue is built from.
                val current = queue.firstOrNull()
                if (current != null) {
                    // Keying the item by word id gives each new word a fresh item, so its flip
                    // state does not carry over.
                    item(key = current.id) {
                        // Favourite and grade writes share the session's busy flag, which also
                        // disables the heart while any write runs.
                        flashCard(
                            word = current,
                            language = language,
                            level = level,
                            settings = settings,
                            mastery = progress.mastery(current.id),
                            favorite = progress.favorites.contains(current.id),
                            onFavorite = {
                                dismissAndNavigate(scope, busy, error) {
                                    progressRepository.toggleFavorite(profileId, current.id)
                                }
                            },
                            grade = { quality ->
                                dismissAndNavigate(scope, busy, error) {
                                    progressRepository.grade(profileId, sessionKey, current, quality)
                                }
                            },
                            busy = busy.value
                        )
                    }
                }
            }
        }
    }

    // Shows nothing until the UI state has a profile.
    @Composable
    fun arenaRoute(
        s: UiState,
        vm: LessonViewModel,
        focusLanguage: String?,
        focusLevel: String?,
        topic: String?,
        initialGameKey: ArenaGame?,
        navigate: (String) -> Unit,
        compact: Boolean = false,
        mistakesOnly: Boolean = false
    ) {
        val profileId = s.profile?.id ?: return
        // Keying on profile and topic drops all saved session state, such as the selected game,
        // round length and filters, when either changes.
        key(profileId, topic) {
            arenaSession(
                profileId = profileId,
                repository = vm,
                focusLanguage = focusLanguage,
                focusLevel = focusLevel,
                topic = topic,
                initialGameKey = initialGameKey,
                navigate = navigate,
                compact = compact,
                mistakesOnly = mistakesOnly
            )
        }
    }

    /** Runs [action] once at a time, clearing the previous error first. */
    @JvmStatic
    fun dismissAndNavigate(
        scope: CoroutineScope,
        busy: MutableState<Boolean>,
        error: MutableState<String?>,
        action: suspend () -> Unit
    ) {
        // Calls made while a write is running are ignored, not queued.
        if (busy.value) return
        busy.value = true
        // The flag is set and the error cleared before the coroutine starts, so a tap in the same
        // frame is already blocked.
        error.value = null
        scope.launch {
            try {
                action()
            } catch (e: Exception) {
                // Only the exception message is kept; an exception with no message leaves the
                // error null and shows nothing.
                error.value = e.message
            } finally {
                // Cleared in finally, so the busy lock is released whether the action succeeds or
                // throws.
                busy.value = false
            }
        }
    }
}
