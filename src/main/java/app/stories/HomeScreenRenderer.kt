/*
 * Renders pieces of the app's screens with Jetpack Compose: the scaffold body, content, learner,
 * story, info, mistake and note card bodies, placement test items, dropdown menu items and small
 * button labels. All but MainScaffoldBody are composable extensions on a layout scope, so each can
 * only be called inside the Column, Row, FlowRow or lazy item that its receiver names. No state is
 * held here: callers pass MutableState and MutableIntState holders, which these functions read to
 * choose labels and write from click handlers, and those changes recompose the callers.
 * Data-changing actions go through LessonViewModel, the store passed as LearningStore, or the
 * ActionHandler and NoteUpdateTask helpers, while opening and selection are reported back through
 * callback parameters.
 */
package app.stories

import app.lesson.ui.SectionHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lesson.ui.VipIcon
import com.alrerio.app.data.SignatureStore as LearningStore
import com.alrerio.app.domain.ArenaPrompt
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.PlacementQuestion
import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.AlrerioMistake
import com.alrerio.app.domain.AlrerioNote
import com.alrerio.app.domain.AlrerioStory
import app.lesson.ui.ContentMeta as ContentBadges
import app.lesson.ui.InfoChip
import app.lesson.ui.LanguageChip as LanguageFlag
import app.lesson.ui.GradientButton as PrimaryActionButton
import app.lesson.ui.SavedIcon
import app.lesson.ui.TimerIcon
import app.lesson.ui.RemoteImage
import androidx.navigation.NavHostController as Navigator
import app.lesson.ui.PendingIcon
import app.lesson.ui.StartIcon
import quiz.AnswerList
import app.lesson.ui.CompletedIcon
import app.lesson.ui.CountIcon
import app.lesson.ui.GenreIcon
import app.lesson.ui.NoteIcon
import app.lesson.ui.UnavailableIcon
import app.lesson.ui.LevelIcon
import app.lesson.ui.SubtitleText

/**
 * Stacks the navigation host and, while state.isLoading is true, a full-width linear progress bar
 * in one Box. The bar is declared second, so it is drawn over the top edge of the current screen
 * instead of pushing it down. The scaffold padding is applied to the Box, so both children sit
 * inside it.
 */
@Composable
fun MainScaffoldBody(padding: PaddingValues, state: UiState, navigator: Navigator, viewModel: LessonViewModel) {
    Box(Modifier.padding(padding)) {
        AppNavHost(navigator, viewModel, state)
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
        }
    }
}

/**
 * Prefixes the label with one of two fixed strings: the first when playingId holds this id, the
 * second otherwise. All buttons read one shared playingId, so only the button whose id matches
 * shows the first prefix. For example, if playingId is "a", the button for "a" gets the first
 * prefix and the button for "b" gets the second.
 */
@Composable
fun RowScope.PlayButtonLabel(playingId: MutableState<String?>, id: String, label: String) {
    Text((if (playingId.value == id) "\u062a\u0648\u0642\u0641 \u00b7 " else "\u067e\u062e\u0634 \u00b7 ") + label)
}

/**
 * Emits one menu item per option in list order and reports the position, not the text. The
 * caller's indices must therefore line up with this same list, and with duplicate strings only the
 * index tells the items apart.
 */
@Composable
fun ColumnScope.IndexedMenuItems(options: List<String>, onSelect: (Int) -> Unit, expanded: MutableState<Boolean>) {
    // Each click calls onSelect before setting expanded to false, so the selection is handled
    // before the menu collapses.
    options.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onSelect(index)
                expanded.value = false
            },
        )
    }
}

/**
 * Shows the lesson count next to a button that sets page back to 0. The button is disabled while
 * busy holds true. Only the size of lessons is read, so a list of any element type is accepted.
 */
@Composable
fun LazyItemScope.ImageLessonsHeader(lessons: List<*>, busy: MutableState<Boolean>, page: MutableIntState) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "${lessons.size} \u0622\u0645\u0648\u0632\u0634 \u062a\u0635\u0648\u06cc\u0631\u06cc",
            fontWeight = FontWeight.SemiBold,
        )
        TextButton(onClick = { page.intValue = 0 }, enabled = !busy.value) {
            Text("از اول")
        }
    }
}

/**
 * The label shown on the button is also passed to onAction with the content, so a caller can tell
 * several buttons for the same content apart by their label text.
 */
@Composable
fun LazyItemScope.ContentActionButton(onAction: (Content, String) -> Unit, content: Content, label: String) {
    Button(onClick = { onAction(content, label) }, modifier = Modifier.fillMaxWidth()) {
        Text(label)
    }
}

/**
 * Lays out an icon tile, a weighted text column and a trailing action in one row. Because the
 * column has weight(1f), the title and subtitle take the leftover width and the trailing icon
 * keeps its size. The title is cut to two lines with an ellipsis.
 */
@Composable
fun ColumnScope.ContentCardBody(icon: ImageVector, content: Content, onOpen: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
        ) {
            Icon(icon, contentDescription = null)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(
                content.title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )
            SubtitleText(content.subtitle, MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                ContentBadges(content)
                // VIP wins over the pending chip, so a VIP item never shows it. The pending chip
                // needs both kind "lesson" and a release_status entry in content.data equal to
                // "pending". A lesson with no such entry gets no extra chip, because the lookup
                // gives null, which is not equal to "pending".
                if (content.vip) {
                    InfoChip("VIP", VipIcon)
                } else if (content.kind == "lesson" && content.data["release_status"] == "pending") {
                    InfoChip("\u062f\u0631 \u062d\u0627\u0644 \u062a\u06a9\u0645\u06cc\u0644", PendingIcon)
                }
            }
        }
        // Without an open action, a static icon takes the button's place.
        onOpen?.let {
            IconButton(onClick = it) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }
        } ?: Icon(UnavailableIcon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun LazyItemScope.PlacementStartItem(result: PlacementResult, language: String, onStart: (String) -> Unit) {
    // The label joins a fixed prefix with result.recommended_level, and the same level string is
    // handed to onStart, so the level the button names is the one started.
    PrimaryActionButton(
        "\u0634\u0631\u0648\u0639 " + result.recommended_level,
        { onStart(result.recommended_level) },
        Modifier.fillMaxWidth(),
        icon = StartIcon,
    )
}

/**
 * Sends the collected answers and the current question index to the view model. intValue is read
 * inside the click lambda, so the index is the one current at the click, not the one from when the
 * item was composed.
 */
@Composable
fun LazyItemScope.PlacementSubmitItem(answers: AnswerList, questionIndex: MutableIntState, viewModel: LessonViewModel) {
    Button(
        onClick = { viewModel.submitPlacement(answers, questionIndex.intValue) },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text("ثبت پاسخ‌ها")
    }
}

/**
 * Shows a one-based position. With questionIndex 0 in a 10-question test, the text reads 1 of 10
 * and the bar sits at 0.1; at index 9 the bar reaches 1.0. The progress lambda reads intValue
 * itself, so moving to another question updates the bar.
 */
@Composable
fun LazyItemScope.PlacementProgressItem(questionIndex: MutableIntState, test: PlacementTest, question: PlacementQuestion) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            "\u0633\u0624\u0627\u0644 " + (questionIndex.intValue + 1) + " \u0627\u0632 " + test.questions.size,
            style = MaterialTheme.typography.labelMedium,
        )
        // The chip shows the level of the current question rather than one for the whole test.
        InfoChip(question.level, LevelIcon)
    }
    Spacer(Modifier.height(8.dp))
    LinearProgressIndicator(
        progress = { (questionIndex.intValue + 1f) / test.questions.size },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Iterates the LinkedHashMap in insertion order, so the menu lists entries in the order they were
 * put in. The key goes to onSelect, and the value is only displayed.
 */
@Composable
fun ColumnScope.MapMenuItems(options: LinkedHashMap<String, String>, onSelect: (String) -> Unit, expanded: MutableState<Boolean>) {
    for ((key, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelect(key)
                expanded.value = false
            },
        )
    }
}

@Composable
fun ColumnScope.LearnerInfoCardBody(state: UiState, onEdit: () -> Unit, viewModel: LessonViewModel) {
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06cc\u0627\u062f\u06af\u06cc\u0631\u0646\u062f\u0647",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        // Reads state.learner once into a local, so the null check below smart-casts it for the
        // field reads that follow.
        val learner = state.learner
        // There are three cases. With a learner, the details are shown with an edit button.
        // Without one, a retry button is offered unless the legacy login still has to link a
        // phone. In that case only a message is shown, with no action.
        if (learner != null) {
            Text("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc: " + learner.firstName + " " + learner.lastName)
            Text("\u0633\u0646: " + learner.age + " \u0633\u0627\u0644")
            // Each code is looked up in its options map. A code without an entry shows a fixed
            // placeholder instead of the raw code.
            Text("\u0632\u0628\u0627\u0646: " + (languageOptions[learner.language] ?: "\u2014"))
            Text("\u0633\u0637\u062d: " + (levelOptions[learner.level] ?: "\u2014"))
            Text("\u0647\u062f\u0641: " + (topicOptions[learner.goal] ?: "\u2014"))
            // The minutes value is turned into a string first because the lookup key is a string:
            // a learner with 20 minutes looks up the key "20".
            Text("\u0645\u0637\u0627\u0644\u0639\u0647 \u0631\u0648\u0632\u0627\u0646\u0647: " + (durationOptions[learner.minutes.toString()] ?: "\u2014"))
            // The edit button here and the retry button below are both disabled while
            // state.isLoading is true, so neither can be started while the loading bar is shown.
            Button(onClick = onEdit, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                Text("ویرایش اطلاعات")
            }
        } else if (!state.legacyLinkRequired) {
            Text("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u06cc\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0634\u0648.")
            Button(onClick = viewModel::retryLearner, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                Text("تلاش دوباره")
            }
        } else {
            Text("\u0628\u0631\u0627\u06cc \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c \u0627\u0628\u062a\u062f\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0647 \u062d\u0633\u0627\u0628 \u0645\u062a\u0635\u0644 \u06a9\u0646.")
        }
    }
}

/**
 * Draws a gradient background running from a faint primary tint to transparent, behind a header
 * row, a two-line summary and three info chips.
 */
@Composable
fun ColumnScope.DailyStoryCardBody(story: AlrerioStory, completedIds: Set<String>, savedIds: Set<String>) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    listOf(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), Color.Transparent),
                ),
            )
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            LanguageFlag(story.languageCode, 50)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0627\u0645\u0631\u0648\u0632 \u00b7 " + story.series,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.labelMedium,
                )
                Text(story.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(story.nativeTitle, style = MaterialTheme.typography.bodyMedium)
            }
            // Completed takes precedence over saved. A story in both sets shows only the completed
            // icon, and a story in neither shows no icon.
            if (completedIds.contains(story.id)) {
                Icon(CompletedIcon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
            } else if (savedIds.contains(story.id)) {
                Icon(SavedIcon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
            }
        }
        Text(
            story.summary,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(7.dp), verticalAlignment = Alignment.Top) {
            InfoChip(story.level, LevelIcon)
            InfoChip(story.genre, GenreIcon)
            // The minutes chip appends a fixed unit word to story.minutes.
            InfoChip("${story.minutes} \u062f\u0642\u06cc\u0642\u0647", TimerIcon)
        }
    }
}

/**
 * A plain stack of icon, title and body with no click handling. No maxLines is set, so a long body
 * is shown in full.
 */
@Composable
fun ColumnScope.InfoCardBody(icon: ImageVector, title: String, body: String) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Shows the prompt beside a repeat-count chip, then the learner's answer and the explanation, each
 * only when not blank; the correct answer is always shown. The prompt has weight(1f), so long text
 * wraps instead of pushing the chip off the row.
 */
@Composable
fun ColumnScope.MistakeCardBody(mistake: AlrerioMistake, store: LearningStore, refresh: MutableIntState) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(mistake.prompt, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            InfoChip("${mistake.count}\u00d7", CountIcon)
        }
        if (mistake.selectedAnswer.isNotBlank()) {
            Text(
                "\u067e\u0627\u0633\u062e \u062a\u0648: " + mistake.selectedAnswer,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(
            "\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: " + mistake.correctAnswer,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (mistake.explanation.isNotBlank()) {
            Text(
                mistake.explanation,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The mistake is removed before refresh is bumped, so anything keyed on the counter sees
        // the store after the removal (ActionHandler mode 1).
        Button(
            onClick = { ActionHandler(store, mistake, refresh, 1)() },
            modifier = Modifier.align(Alignment.End),
        ) {
            Text("فهمیدم")
        }
    }
}

/**
 * Shows an icon tile, a weighted text column and a column of edit and delete icons. A blank title
 * is replaced by a fixed fallback label. The language chip is left out when languageCode is "all",
 * so only notes tied to one language show it. The body is cut to three lines.
 */
@Composable
fun ColumnScope.NoteCardBody(note: AlrerioNote, store: LearningStore, refresh: MutableIntState) {
    Row(
        Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(13.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(NoteIcon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    note.title.ifBlank { "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0628\u062f\u0648\u0646 \u0639\u0646\u0648\u0627\u0646" },
                    Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                )
                InfoChip(noteCategoryLabel(note.category))
                if (note.languageCode != "all") {
                    InfoChip(languageLabel(note.languageCode))
                }
            }
            Text(
                note.body,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Column {
            // Editing and deleting both bump refresh after the store call, using the same ordering
            // as the mistake card (NoteUpdateTask modes 0 and 1).
            IconButton(onClick = NoteUpdateTask(0, store, note, refresh)) {
                // Each NoteUpdateTask is passed directly as onClick, so it is called as a
                // no-argument function. A new one is built on every recomposition with the current
                // note.
                Icon(Icons.Default.Edit, contentDescription = note.title)
            }
            IconButton(onClick = NoteUpdateTask(1, store, note, refresh)) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Reads the completed and favorite id sets from the store during composition and passes them to
 * StoryCard, whose click calls onOpen with this story. The sets are read again only when this item
 * recomposes.
 */
@Composable
fun LazyItemScope.StoryItem(store: LearningStore, story: AlrerioStory, onOpen: (AlrerioStory) -> Unit) {
    StoryCard(story, store.getCompletedStoryIds(), store.getFavoriteStoryIds(), { onOpen(story) })
}

/**
 * Picks one of three fixed labels. Before the last part it shows the first. At the last part it
 * shows the second when finished is true and the third otherwise. With four parts lastIndex is 3,
 * so indices 0 to 2 give the first label. With no parts lastIndex is -1, so the part check fails
 * and finished alone decides.
 */
@Composable
fun RowScope.StoryNextButtonLabel(partIndex: MutableIntState, story: AlrerioStory, finished: MutableState<Boolean>) {
    Text(
        if (partIndex.intValue < story.parts.lastIndex) {
            "\u0627\u062f\u0627\u0645\u0647"
        } else if (finished.value) {
            "\u06a9\u0627\u0645\u0644 \u0634\u062f"
        } else {
            "\u067e\u0627\u06cc\u0627\u0646 \u062f\u0627\u0633\u062a\u0627\u0646"
        },
    )
}

/**
 * Renders one chip per token. A chip is disabled once its index is in usedIndices, and every chip
 * is disabled once answer holds a value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ArenaTokenChips(prompt: ArenaPrompt, usedIndices: MutableState<IntArray>, answer: MutableState<Boolean?>) {
    prompt.tokens.forEachIndexed { index, token ->
        val used = usedIndices.value.indexOf(index) >= 0
        val enabled = !used && answer.value == null
        AssistChip(
            onClick = {
                if (answer.value == null) {
                    // Adding to an IntArray builds a new array, so the state receives a new value
                    // and its readers recompose. Tap order is kept: [2, 0] followed by a tap on
                    // token 1 gives [2, 0, 1].
                    usedIndices.value = usedIndices.value + index
                }
            },
            label = { Text(token) },
            enabled = enabled,
        )
    }
}

/**
 * Works like MapMenuItems but over a list of pairs, so the order is the list order and duplicate
 * keys each get their own item.
 */
@Composable
fun ColumnScope.PairMenuItems(options: ArrayList<Pair<String, String>>, onSelect: (String) -> Unit, expanded: MutableState<Boolean>) {
    for ((key, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelect(key)
                expanded.value = false
            },
        )
    }
}

/**
 * Each of the four buttons sends a fixed string to onInsert: an empty string, word, prefix
 * followed by word, and a single space. With prefix "ab" and word "c", the third sends "abc". How
 * the string is applied is up to onInsert.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.QuickActionButtons(onInsert: (String) -> Unit, prefix: String, word: String) {
    TextButton(onClick = { onInsert("") }) {
        Text("پاک کردن")
    }
    TextButton(onClick = { onInsert(word) }) {
        // This button's label is word itself, so an empty word gives a button with no visible
        // text.
        Text(word)
    }
    TextButton(onClick = { onInsert(prefix + word) }) {
        Text("افزودن")
    }
    TextButton(onClick = { onInsert(" ") }) {
        Text("فاصله")
    }
}
