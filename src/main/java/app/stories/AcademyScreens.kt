package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.lesson.ui.ContentRow
import app.lesson.ui.GlassCard
import app.lesson.ui.LessonIcon
import app.lesson.ui.HubGrid
import app.ui.lesson.ExerciseAudioSection
import app.ui.lesson.QuizContent
import app.ui.lesson.QuizPanel
import app.ui.lesson.WordPronunciation
import app.lesson.ui.LevelCard
import app.lesson.ui.ReadingBlock
import app.lesson.ui.languageCodeOf
import app.lesson.ui.Paragraphs
import app.lesson.ui.languageInfoFor
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.MediaFile
import kotlinx.coroutines.CancellationException

/*
 * The screens of home, the language academy, the practice hub, the placement test and the lesson.
 * The router hands them in compiled form through ArrowIcons, BookmarkIcons and ExerciseKt
 * (AcademyScreenHost.java); open(content) goes through InfoCards.OpenContent, navigate(route) to
 * the nav controller.
 */

/** Home: the learner, the progress on this device or the server, and the languages to learn. */
@Composable
fun HomeScreen(s: UiState, vm: LessonViewModel, open: (Any?) -> Any?, navigate: (Any?) -> Any?) {
    val story = remember { dailyStory(java.time.LocalDate.now()) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val name = s.profile?.name?.takeIf { !s.guest && it.isNotBlank() } ?: "مهمان"
                Text("سلام، $name", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.ExtraBold)
                Text("درس‌های کامل‌شده: ${s.completedLessons}")
                if (s.offline) Text("آفلاین: پیشرفت ذخیره‌شده روی دستگاه نمایش داده می‌شود.", color = MaterialTheme.colorScheme.error)
                if (s.guest) TextButton(onClick = { vm.openLogin() }) { Text("ورود برای ذخیره پیشرفت") }
            }
        }
        // The sponsor banner of home's slot (SectionHeaderContent kind 2).
        item { SectionHeaderContent(vm, 2)(this, L.o_2.of(currentComposer), 0) }
        item { Text("زبان‌ها", fontWeight = FontWeight.Bold) }
        contentItems(s.content, open)
        item { OutlinedButton(onClick = { navigate("languages") }, modifier = Modifier.fillMaxWidth()) { Text("آکادمی زبان") } }
        // The learning journey and the tools hub (ScreenNameAction 1 and 25), under their screens' titles.
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = ScreenNameAction(1, navigate)::invoke, modifier = Modifier.weight(1f)) { Text("مسیر یادگیری") }
                OutlinedButton(onClick = ScreenNameAction(25, navigate)::invoke, modifier = Modifier.weight(1f)) { Text("ابزارهای یادگیری") }
            }
        }
        // The story of the day, and beside it the stories list.
        item { StoryItem(vm.signatureStore, story) { navigate("story/" + it.id) } }
        item { TextButton(onClick = { navigate("stories") }) { Text("داستان‌ها") } }
    }
}

/** A list of contents (languages, the children of a course or level, bookmarks) paged by 30. */
@Composable
fun CollectionScreen(s: UiState, open: (Any?) -> Any?, loadMore: (() -> Any?)?, title: String?, back: (() -> Unit)?) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { ScreenTitle(title ?: s.detail?.title.orEmpty(), back) }
        s.overview?.let { overview ->
            item { Text("${overview.completed} از ${overview.lessons} درس کامل شده · ${overview.courses} دوره") }
        }
        if (s.content.isEmpty() && !s.busy) item { Text("فهرست محتوای جدید فعلاً در دسترس نیست.") }
        contentItems(s.content, open)
        if (s.canLoadMore && loadMore != null) {
            item { OutlinedButton(onClick = { loadMore() }, enabled = !s.busy, modifier = Modifier.fillMaxWidth()) { Text("بیشتر") } }
        }
    }
}

/** A unit (unit/{id}): where it sits, and its courses or lessons opened through OpenContent. */
@Composable
fun UnitScreen(s: UiState, open: (Any?) -> Any?) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column {
                if (s.breadcrumbs.isNotEmpty()) Text(s.breadcrumbs.joinToString(" › ") { it.title }, style = MaterialTheme.typography.labelMedium)
                ScreenTitle(s.detail?.title.orEmpty(), null)
            }
        }
        contentItems(s.content.ifEmpty { s.children }, open)
    }
}

/** The academy of one language: its levels, the skill hubs and the placement test. */
@Composable
fun LanguageHomeScreen(s: UiState, code: String, open: (Any?) -> Any?, navigate: (Any?) -> Any?) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { ScreenTitle(s.detail?.title ?: languageInfoFor(code).name, null) }
        s.overview?.let { item { Text("${it.completed} از ${it.lessons} درس کامل شده") } }
        items(s.content, key = { it.id }) { level -> LevelCard(level, { open(level) }, Modifier.fillMaxWidth()) }
        item {
            // The skill tiles open the practice hub, the placement tile the test; start opens the
            // first level.
            HubGrid(
                "تمرین بر اساس مهارت",
                { navigate("hub/$code/$it") },
                { navigate("placement/$code") },
                { s.content.firstOrNull()?.let(open) },
            )
        }
    }
}

/** The lessons of one language that train the chosen skill. */
@Composable
fun PracticeHubScreen(s: UiState, code: String, focus: String, open: (Any?) -> Any?) {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The skill's Persian title from the hubs' specs; an unknown key shows as it is.
        val hub = LearningScreens.hubs.firstOrNull { it.tab == focus }?.title ?: focus
        item { ScreenTitle((s.detail?.title ?: languageInfoFor(code).name) + " · " + hub, null) }
        if (s.content.isEmpty() && !s.busy) item { Text("برای این مهارت هنوز درسی نیست.") }
        contentItems(s.content, open)
    }
}

/** The placement test: one question at a time, then the level to start from. */
@Composable
fun PlacementScreen(s: UiState, code: String, vm: LessonViewModel, navigate: (Any?) -> Any?) {
    val answers = rememberSaveable(code, saver = PlacementAnswersSaver) { mutableStateMapOf<Any?, Any?>() }
    val index = rememberSaveable(code) { mutableIntStateOf(0) }
    val test = s.placementTest
    val result = s.placementResult
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { ScreenTitle("آزمون تعیین سطح · " + languageInfoFor(code).name, null) }
        if (result != null) {
            item { Text("${result.score}٪", style = MaterialTheme.typography.headlineLarge, fontWeight = FontWeight.ExtraBold) }
            item { Text("سطح پیشنهادی شروع: ${result.recommended_level}", fontWeight = FontWeight.Bold) }
            items(result.bands) { Text("${it.level}: ${it.correct} از ${it.total}" + if (it.passed) " ✓" else "") }
            item { PlacementStartItem(result, code) { level -> navigate("catalog/v2-academy-$code-$level") } }
        } else if (test == null || test.questions.isEmpty()) {
            item { Text(if (s.busy) "در حال بارگیری…" else "بانک تعیین سطح در دسترس نیست.") }
        } else {
            val position = index.intValue.coerceIn(0, test.questions.lastIndex)
            val question = test.questions[position]
            item { PlacementProgressItem(index, test, question) }
            item {
                // The bank's question card: the level and prompt, one selectable card per option;
                // Arabic lays out right to left.
                val direction = if (code == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
                PlacementQuestionComposable(direction, question, answers, 1).invoke(this, L.o_2.of(currentComposer), 0)
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (position > 0) TextButton(onClick = { index.intValue = position - 1 }) { Text("قبلی") }
                    if (position < test.questions.lastIndex) {
                        Button(onClick = { index.intValue = position + 1 }) { Text("بعدی") }
                    }
                }
            }
            if (position == test.questions.lastIndex) {
                item { PlacementSubmitItem(answers.entries.associate { (id, option) -> id as String to option as String }, index, vm) }
            }
        }
    }
}

/**
 * Studying a lesson (detail/{id}): the header (LessonItemContent: title, the tutor and the lesson's
 * videos), my saves, the reading, the words, the files, the practice, the timed quiz and "lesson
 * completed". A pending lesson shows the notice instead; a qa draft is marked as a preview.
 */
@Composable
fun LessonStudyScreen(s: UiState, vm: LessonViewModel, navigate: (Any?) -> Any?) {
    val lesson = s.detail
    val media = produceState(emptyList<MediaFile>(), lesson?.id) {
        // Files are extras: a lesson without them, or a failed request, shows none. On the first
        // frame the state still holds the previous screen's content; the route's load has replaced
        // it by now, so only the lesson that load put in the state is asked for.
        value = try {
            lesson?.takeIf { vm.uiState.value.detail?.id == it.id }
                ?.let { @Suppress("UNCHECKED_CAST") (FetchItemCoroutine(vm, it.id)(this) as List<MediaFile>) }.orEmpty()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            emptyList()
        }
    }
    // Whether the lesson is in the signed-in learner's saves on the server, read again after each change.
    val savesChanged = remember(lesson?.id) { mutableIntStateOf(0) }
    val saved = produceState(false, lesson?.id, s.signedIn, savesChanged.intValue) {
        value = try {
            s.signedIn && lesson != null && vm.repository.api.bookmarks().any { it.content_id == lesson.id }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        }
    }
    // The words kept in the flashcard notebook (the review's favourites).
    val favorites = rememberUltimateProgress(s.profile?.id ?: "guest", vm, 0).progress?.favorites.orEmpty()
    val context = LocalContext.current
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (lesson == null) {
            item { Text(if (s.busy) "در حال بارگیری…" else "این درس در دسترس نیست.") }
            return@LazyColumn
        }
        item { LessonItemContent(0, lesson, navigate).invoke(this, L.o_2.of(currentComposer), 0) }
        if (s.offline) item { Text("نسخه ذخیره‌شده روی دستگاه", color = MaterialTheme.colorScheme.error) }
        when (lesson.data["release_status"]) {
            "pending" -> {
                item { PendingNotice() }
                return@LazyColumn
            }
            "qa_draft" -> item { Text("پیش‌نمایش در حال بازبینی؛ نتیجه ثبت نمی‌شود.", color = MaterialTheme.colorScheme.error) }
        }
        item {
            // The label says what a tap does, in the words of the message ToggleFavoriteAction leaves.
            OutlinedButton(onClick = { vm.runAction { ToggleFavoriteAction(vm, lesson.id, saved.value)(); savesChanged.intValue++ } }, enabled = !s.busy) {
                Text(if (saved.value) "از ذخیره‌ها حذف کن" else "به ذخیره‌ها اضافه کن")
            }
        }
        item { Paragraphs(lesson.body) }
        // Teaching blocks of a V2 lesson (headings, translations, tables ...).
        val blocks = lesson.data["blocks"] as? List<*> ?: emptyList<Any?>()
        items(blocks.size) { index -> ReadingBlock(blocks[index], "${lesson.id}-$index", languageCodeOf(lesson), "fa") }
        item { ExerciseAudioSection(lesson) }
        if (s.words.isNotEmpty()) {
            item { Text("واژه‌ها", fontWeight = FontWeight.Bold) }
            items(s.words, key = { it.id }) { word ->
                val save = remember(lesson, word) { ContentFilterAction(lesson, vm, word) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("${word.word} — ${word.meaning}")
                        WordPronunciation(word, languageCodeOf(lesson))
                    }
                    // Checked while the word is in the flashcard notebook.
                    Checkbox(checked = word.id in favorites, onCheckedChange = { save(it) })
                }
            }
        }
        // The lesson's extra files (GET v1/content/{id}/media); VIP files are shown, not kept.
        items(media.value, key = { it.id }) { file ->
            val playing = remember { mutableStateOf(false) }
            val message = remember { mutableStateOf<String?>(null) }
            LessonMediaLambda(file, !lesson.vip, context, playing, message)()
        }
        if (s.questions.isNotEmpty()) {
            item { Text("تمرین", fontWeight = FontWeight.Bold) }
            // Keyed, so the answers and the countdown stay with them when the files above arrive.
            item(key = "practice") { QuizContent(s, vm) }
            item(key = "quiz") { QuizPanel(s, vm) }
        }
        item { Button(onClick = { vm.finishLesson(lesson.id) }, enabled = !s.busy) { Text("درس کامل شد") } }
    }
}

/** Keeps the placement answers as a flat list of question id and chosen option. */
internal val PlacementAnswersSaver = listSaver<SnapshotStateMap<Any?, Any?>, Any?>(
    save = { map -> map.flatMap { listOf(it.key, it.value) } },
    restore = { list -> mutableStateMapOf<Any?, Any?>().apply { list.chunked(2).forEach { (id, option) -> put(id, option) } } },
)

/** The notice of a lesson still in review, before its release. */
@Composable
private fun PendingNotice() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("در حال تکمیل و بازبینی", fontWeight = FontWeight.ExtraBold)
        Text("این درس پس از تأیید آموزشی و صوتی فعال می‌شود.")
    }
}

/** The label of the pending lesson's back button. */
val BackButtonContent: @Composable RowScope.() -> Unit = { Text("بازگشت") }

@Composable
private fun ScreenTitle(title: String, back: (() -> Unit)?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (back != null) TextButton(onClick = back) { Text("بازگشت") }
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.ExtraBold)
    }
}

/**
 * The app's card of each content: a language card (ContentRow), or ContentCardBody with its VIP or
 * «در حال تکمیل» chip; a tap opens it.
 */
private fun LazyListScope.contentItems(contents: List<Content>, open: (Any?) -> Any?) {
    items(contents, key = { it.id }) { content ->
        if (content.kind == "language") ContentRow(content, { open(content) }, Modifier.fillMaxWidth())
        else GlassCard(Modifier.fillMaxWidth(), { open(content) }) { ContentCardBody(LessonIcon, content) { open(content) } }
    }
}
