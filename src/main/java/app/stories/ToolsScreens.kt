/*
 * Builds the learning-tools screens: a hub of feature cards and route shortcuts, the journey
 * overview, the day's academy summary and the language passport. Each screen is a LazyColumn of
 * GlassCard items and reports taps through navigate with a route string. Data comes from the view
 * model's signatureStore, repository.loc and progressRepository, plus the UiState's learner and
 * progress lists. Values read from the store are held with remember, so they are read when a
 * screen enters composition and not on each recomposition.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.TaskAlt
import app.lesson.ui.GlassCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.UltimateProgress
import java.time.LocalDate

/** The learner tools kept in SignatureStore; mistakes and weekly are Plus (ActionHandler mode 2). */
val signatureFeatures: List<SignatureFeature> = listOf(
    SignatureFeature("missions", "ماموریت\u200cهای روزانه", "سه کار کوتاه هر روز و جایزه روزانه", Icons.Filled.TaskAlt),
    SignatureFeature("notebook", "دفترچه من", "واژه\u200cها، عبارت\u200cها و نکته\u200cهای خودت", Icons.Filled.EditNote),
    SignatureFeature("planner", "برنامه\u200cریز مطالعه", "برنامه هفتگی بر اساس هدف و زمان تو", Icons.Filled.CalendarMonth),
    SignatureFeature("mistakes", "دفتر اشتباه\u200cها", "مرور پاسخ\u200cهای نادرست · Plus", Icons.Filled.ErrorOutline),
    SignatureFeature("weekly", "گزارش هفتگی", "خلاصه فعالیت هفت روز گذشته · Plus", Icons.Filled.Assessment),
    SignatureFeature("passport", "پاسپورت زبان", "مهر هر سطح CEFR", PassportIcon),
)

/** The hub's other tools: title and ScreenNameAction index (which picks the route). */
private val hubTools: List<Pair<String, Int>> = listOf(
    "Plus" to 0, "مسیر یادگیری" to 1, "حریم خصوصی" to 2, "مشخصات زبان\u200cآموز" to 3, "مسابقه دعوت" to 4,
    "نشان\u200cشده\u200cها" to 5, "کلاس تصویری" to 6, "ماموریت\u200cها" to 12, "آکادمی امروز" to 13, "Ultimate" to 15,
    "بازی\u200cها" to 16, "واژه\u200cنامه" to 17, "عبارت\u200cهای روزمره" to 18, "ونوبات" to 24,
)

/**
 * A null caption leaves only the bold title. The hub passes null, and AcademyToday mostly passes a
 * muted line.
 */
@Composable
private fun ToolRow(title: String, caption: String?, onClick: () -> Unit) {
    GlassCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            caption?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}

/** Learning-tools hub (route "journey-tools"); [navigate] takes a route. */
@Composable
fun ToolsHub(state: UiState, vm: LessonViewModel, navigate: (Any?) -> Any?) {
    // Three blocks in one lazy list, in this order: the heading, one card per signature feature,
    // then one row per hub tool.
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("ابزارهای یادگیری", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                Text("ابزارهایی که یادگیری را شخصی، سرگرم\u200cکننده و ماندگار می\u200cکنند", style = MaterialTheme.typography.bodySmall)
            }
        }
        items(signatureFeatures.size) { index ->
            val feature = signatureFeatures[index]
            // A fresh ActionHandler is built per tap and invoked at once with the feature, view
            // model and navigate.
            GlassCard(onClick = { ActionHandler(feature, vm, navigate, 2)() }, modifier = Modifier.fillMaxWidth()) {
                Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(feature.icon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
                    Column { Text(feature.title, fontWeight = FontWeight.Bold); Text(feature.caption, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        // The number in each pair is not a list position but the value ScreenNameAction turns into
        // a route, which is why the numbers skip (6, then 12). Moving a pair changes only where
        // its row appears.
        items(hubTools.size) { index ->
            val (title, action) = hubTools[index]
            ToolRow(title, null, ScreenNameAction(action, navigate)::invoke)
        }
    }
}

/**
 * Learning-journey overview (route "journey"): the level's card (LessonListContent), today's plan
 * (the first lesson not yet done in the learner's language and level), the daily missions card,
 * coins and streak, the units of the level (UnitLessonsContent) and the shortcuts. [openContent]
 * opens a lesson (the router's ProviderFunction).
 */
@Composable
fun JourneyOverview(state: UiState, vm: LessonViewModel, openContent: (Any?) -> Any?, navigate: (Any?) -> Any?) {
    val store = vm.signatureStore
    val today = LocalDate.now()
    // Missions, week stats and planner settings are read for today's date when the screen enters
    // composition. A day change while the screen stays open does not refresh them.
    val missions = remember { store.getDailyMissions(today) }
    val stats = remember { store.getWeekStats(today) }
    val planner = remember { store.getPlannerSettings() }
    // The learner's language and level are used only when they are known codes. Otherwise the
    // planner's values fill in; for example, a language missing from languageNames falls back to
    // planner.languageCode.
    val language = state.learner?.language?.takeIf { it in languageNames } ?: planner.languageCode
    val level = state.learner?.level?.takeIf { it in levelCodes } ?: planner.currentLevel
    // Remembered per language and level. runCatching keeps a failure as a Result, so the plan card
    // can tell a failed load from a finished level, while the list itself treats a failure as no
    // units.
    val unitsResult = remember(language, level) { runCatching { vm.repository.loc.getJourneyUnits(language, level) } }
    val units = unitsResult.getOrDefault(emptyList())
    // done holds the content ids of completed progress entries. next is the first lesson, in unit
    // order, whose id is not in done, or null when all are done or none loaded.
    val done = state.progress.filter { it.completed }.map { it.content_id }.toSet()
    val next = units.flatMap { it.lessons }.firstOrNull { it.id !in done }
    val openUnit = remember { mutableStateOf<String?>(null) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The level's card: the published lessons done, today's lesson and the way to academy-today.
        item {
            // Only published lessons are counted and passed here. next is picked from all lessons,
            // whether published or not.
            val published = units.flatMap { it.lessons }.filter { it.published }
            LessonListContent(language, level, published.count { it.id in done }, ArrayList(published), next, { navigate(it) }, { openContent(it) }, 1)(null, L.o_2.of(currentComposer), 0)
        }
        item {
            GlassCard(Modifier.fillMaxWidth()) {
                Text("برنامه امروز", fontWeight = FontWeight.Bold)
                // When next is null, this shows the load-failure text if units failed to load, and
                // otherwise the all-lessons-complete text.
                Text("۱. درس: ${next?.title ?: if (unitsResult.isFailure) "خواندن درس‌ها ممکن نشد" else "همه درس‌های این سطح کامل شده‌اند"}")
                Text("۲. یک مرور واژه")
                Text("۳. یک تمرین کوتاه")
                Text("${stats.streak} روز پیوسته · ${stats.activeDays} روز فعال در این هفته", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        item {
            // The missions card opens the missions route and receives the number of today's
            // completed missions.
            GlassCard(onClick = { navigate("missions") }, modifier = Modifier.fillMaxWidth(), content = MissionCardContent(missions.count { it.completed }))
        }
        item { LessonProgressLambda(missions, missions.count { it.completed }, store, 1)() }
        item { JourneyComposables(stats, 3).Content() }
        // The units, each opening on a click to its lessons (one unit open at a time).
        items(units.size) { index ->
            UnitLessonsContent(units, openUnit, vm.hasVipAccess(), done, navigate, language, level, openContent)(this, index, L.o_2.of(currentComposer), 0)
        }
        item {
            // Fixed shortcuts to the wordbook, the phrasebook and the journey-tools hub.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { navigate("wordbook") }) { Text("واژه‌نامه") }
                OutlinedButton(onClick = { navigate("phrasebook") }) { Text("عبارت‌ها") }
                OutlinedButton(onClick = { navigate("journey-tools") }) { Text("ابزارها") }
            }
        }
    }
}

/**
 * "Academy today" (route "academy-today"): streak, the day's reviews against the goal, games
 * played and the next steps; a setup card while there is no progress yet.
 */
@Composable
fun AcademyToday(state: UiState, vm: LessonViewModel, openStudyRoad: (Any?) -> Any?, navigate: (Any?) -> Any?) {
    // null means the progress is still loading; the effect replaces it with a loaded or failed
    // snapshot.
    val snapshot = remember { mutableStateOf<AcademySnapshot?>(null) }
    // Keyed on the profile id, so progress is read again when the profile changes. A blank current
    // user id reads the "guest" progress.
    LaunchedEffect(state.profile?.id) {
        snapshot.value = try {
            AcademySnapshot(vm.progressRepository.loadJson(vm.repository.currentUserId.ifBlank { "guest" }))
        } catch (error: kotlinx.coroutines.CancellationException) {
            throw error
        } catch (error: Exception) {
            AcademySnapshot(failed = true)
        }
    }
    val today = LocalDate.now()
    val progress: UltimateProgress? = snapshot.value?.value
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("آکادمی امروز", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall) }
        when {
            // The branches are tested in order: still loading, failed, no recorded days, then the
            // full summary.
            snapshot.value == null -> item { Text("در حال خواندن پیشرفت…") }
            snapshot.value?.failed == true -> item { Text("خواندن پیشرفت ممکن نشد.", color = MaterialTheme.colorScheme.error) }
            // An empty days list counts as no progress, so a setup row linking to ultimate is
            // shown.
            progress == null || progress.days.isEmpty() -> item {
                ToolRow("شروع مسیر", "هنوز پیشرفتی ثبت نشده؛ زبان و سطح را انتخاب کن و اولین مرور را شروع کن.") { navigate("ultimate") }
            }
            else -> {
                val day = progress.day(today)
                // A goal below 1 counts as 1, so no reviews never reaches it.
                val goal = progress.settings.dailyGoal.coerceAtLeast(1)
                // Shows the language's name when its code is known, else the raw code, and opens
                // the ultimate route for that language and level.
                item { ToolRow("${progress.streak(today)} روز پیوسته", "زبان ${languageNames[progress.settings.language] ?: progress.settings.language} · ${progress.settings.level}") { navigate("ultimate/${progress.settings.language}/${progress.settings.level}") } }
                // Read on each composition of this branch. It picks the first journey lesson with
                // no completed progress entry, and a load failure gives no suggestion.
                val suggested = runCatching { vm.repository.loc.getJourneyUnits(progress.settings.language, progress.settings.level) }.getOrDefault(emptyList())
                    .flatMap { it.lessons }.firstOrNull { lesson -> state.progress.none { it.content_id == lesson.id && it.completed } }
                // A blank subtitle becomes null, so the row shows just the title.
                if (suggested != null) item { ToolRow("پیشنهاد امروز: ${suggested.title}", suggested.subtitle.ifBlank { null }) { openStudyRoad(suggested) } }
                // With a goal of 5 and 3 reviews, the caption says 2 remain; at 5 or more reviews
                // it reports the goal done.
                item { ToolRow("هدف روزانه: ${day.reviews} / $goal مرور", if (day.reviews >= goal) "هدف امروز کامل شد" else "${goal - day.reviews} مرور مانده") { navigate("ultimate") } }
                item { ToolRow("${day.games} بازی امروز", "${day.correct} پاسخ درست از ${day.attempts}") { navigate("arena") } }
            }
        }
        // Added after every branch, including while loading.
        item { ToolRow("ماموریت\u200cهای امروز", null) { navigate("missions") } }
    }
}

/** Language passport (route "passport"): a CEFR stamp per 48 lessons of a language, plus its stories. */
@Composable
fun PassportScreen(state: UiState, vm: LessonViewModel) {
    // Read once. A story id starting with a language code and a dash counts toward that language.
    val stories = remember { vm.signatureStore.getCompletedStoryIds() }
    // Completed lessons are counted per language, which repository.loc resolves from each content
    // id.
    val lessonsByLanguage = state.progress.filter { it.completed }.groupingBy { vm.repository.loc.resolveLanguage(it.content_id) }.eachCount()
    // Each full 48 lessons of a language is one stamp, capped at the number of levels, and the
    // totals are summed. If there were six level codes, 100 lessons would give 2 stamps and 400
    // would give 6, not 8.
    val stamps = lessonsByLanguage.values.sumOf { (it / 48).coerceAtMost(levelCodes.size) }
    // The story list is read once, and only AlrerioStory items are kept.
    val catalogue = remember { StoryCatalog2.getStories().filterIsInstance<AlrerioStory>() }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("LEXIO Language Passport", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                Text("هر ۴۸ درس یک مهر سطح؛ داستان\u200cها مهر جانبی سفر تو هستند.", style = MaterialTheme.typography.bodySmall)
            }
        }
        item { DeckSpec(stamps, stories, 1)(this) }
        // One card per code in languageNames, in key order, and a language with no completed
        // lessons shows 0. Lessons resolved to other codes still add to stamps above but get no
        // card.
        languageNames.keys.forEach { code ->
            val lessons = lessonsByLanguage[code] ?: 0
            item {
                GlassCard(Modifier.fillMaxWidth()) {
                    // Passes lessons, the code, the capped stamp count, the completed stories of
                    // that code, the catalogue stories in that language, and the level list.
                    LessonSummaryContent(lessons, code, (lessons / 48).coerceAtMost(levelCodes.size), stories.count { it.startsWith("$code-") }, catalogue.count { it.languageCode == code }, levelCodes).invoke(this)
                }
            }
        }
    }
}
