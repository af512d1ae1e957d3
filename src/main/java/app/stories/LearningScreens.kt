/*
 * Builds the Compose screens for a language-learning section: a fixed catalogue of hubs and
 * levels, a language lookup, a level-filtered content list, content cards, and a placement test
 * flow. Screens read a UiState snapshot and report actions through callbacks or LessonViewModel,
 * keeping only local UI state such as the chosen level, answers and question position.
 * renderLevelContents passes its saved level choice to renderLevelPicker and draws each filtered
 * item through renderContentCard and GlassCardContent. renderPlacementTest chooses one view in
 * order: a stored result, then a loading or empty placeholder, then the question form.
 */
package app.stories

import app.lesson.ui.BouncyButtonStyle
import app.lesson.ui.MutedText
import app.lesson.ui.ShadowText
import app.lesson.ui.SilverLight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lesson.ui.ActionCard
import app.lesson.ui.ChipButton
import app.lesson.ui.ContentRow
import app.lesson.ui.InfoRow
import app.ui.ButtonComposer
import androidx.compose.material3.HorizontalDivider
import com.alrerio.app.domain.Content

object LearningScreens {

    /**
     * In every entry the tab and icon fields hold the same string.
     */
    data class HubSpec(val tab: String, val title: String, val subtitle: String, val icon: String)
    /**
     * Every title returned by findLanguage begins with the prefix that renderLevelCard strips.
     */
    data class LanguageSpec(val code: String, val title: String, val native: String, val description: String, val base: String)

    val hubs = listOf(
        HubSpec("vocabulary", "لغت‌نامه و فلش‌کارت", "واژگان یونیت‌های این مسیر", "vocabulary"),
        HubSpec("grammar", "گرامر", "ساختارها از A1 تا C2", "grammar"),
        HubSpec("conversation", "مکالمه", "دیالوگ و کاربرد واقعی", "conversation"),
        HubSpec("pronunciation", "تلفظ", "تمرکز آوایی و سایه‌گویی", "pronunciation"),
        HubSpec("listening", "شنیداری", "درک شنیداری و تکرار", "listening"),
        HubSpec("review", "مرور و آزمون", "چالش پایان یونیت", "review")
    )

    /**
     * Listed in ascending order; the picker's rows hold the same six codes plus one blank entry.
     */
    val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")

    // Unknown codes fall back to English.
    fun findLanguage(code: String): LanguageSpec = when (code) {
        "tr" -> LanguageSpec("tr", "آکادمی ترکی", "Türkçe", "ترکی استانبولی استاندارد؛ مسیر آموزشی در حال بازبینی", "Istanbul Turkish")
        "fr" -> LanguageSpec("fr", "آکادمی فرانسوی", "Français", "فرانسوی استاندارد؛ مسیر آموزشی در حال بازبینی", "Français standard (France)")
        "es" -> LanguageSpec("es", "آکادمی اسپانیایی", "Español", "اسپانیایی بین‌المللی؛ مسیر آموزشی در حال بازبینی", "Español internacional")
        "de" -> LanguageSpec("de", "آکادمی آلمانی", "Deutsch", "آلمانی معیار؛ مسیر آموزشی در حال بازبینی", "Standarddeutsch")
        "ar" -> LanguageSpec("ar", "آکادمی عربی", "العربية", "عربی فصیح معاصر؛ مسیر آموزشی در حال بازبینی", "MSA")
        else -> LanguageSpec("en", "آکادمی انگلیسی", "English", "انگلیسی بین‌المللی؛ مسیر آموزشی در حال بازبینی", "International English")
    }

    @Composable
    fun renderLevelPicker(selected: String, onPrimary: (String) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(7.dp), horizontalAlignment = Alignment.Start) {
            // The first row puts a blank value ahead of A1, and renderLevelContents treats a blank
            // selection as no filter, so that chip shows all content. The first row has four
            // entries and gets no spacer; the second has three and gets one.
            val levelRows = arrayOf(arrayOf("", "A1", "A2","B1"), arrayOf("B2", "C1", "C2"))
            levelRows.forEach { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A chip is marked when its value equals selected; tapping always reports the
                    // chip's own value, so tapping the active chip sends the same level again
                    // instead of clearing it.
                    row.forEach { level ->
                        FilterChip(
                            selected = selected == level,
                            onClick = { onPrimary(level) },
                            label = { Text(level) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Pad short rows so every chip keeps the same width.
                    repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }

    @Composable
    fun renderLevelCard(s: UiState, lang: String, open: (String) -> Unit, navigate: (String) -> Unit) {
        val active = findLanguage(lang)
        // Strips the shared title prefix so the heading shows only the language name; a title
        // without that prefix would pass through unchanged.
        val levelLabel = active.title.removePrefix("آکادمی ")
        // Takes the first item in list order whose data level is A1 or whose id ends in -A1; null
        // when nothing matches.
        val firstA1 = s.content.firstOrNull { it.data["level"]?.toString() == "A1" || it.id.endsWith("-A1") }
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            item {
                ContentRow("محتوای امروز", "شروع معماری امن") {
                    Text("هر درس با نرخ فرکانس فروغ، حالت بی‌قراری و انعکاس آن ارزش‌گذاری می‌شود.", color = ShadowText, fontSize = 10.sp, lineHeight = 18.sp, fontWeight = FontWeight.Bold)
                    // Only the label depends on signedIn; either way the tap opens the first A1
                    // item, or "resonance" when there is none.
                    ChipButton(if (s.signedIn) "ادامه درس فعال" else "ورود برای ذخیره پیشرفت", Icons.Outlined.AutoAwesome, onClick = { firstA1?.let { navigate(it.id) } ?: navigate("resonance") })
                }
            }
            item { HorizontalDivider() }
            item { Text("سطح‌های آکادمی $levelLabel", color = SilverLight, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold) }
            item { Text("هر درس بعد از ۸۰٪ امتیاز، ۲٪ صعود فرکانس ثبت می‌کند.", color = MutedText, fontSize = 9.sp, fontWeight = FontWeight.Bold) }
        }
    }

    @Composable
    fun renderLevelContents(s: UiState, lang: String, levelName: String, open: (String) -> Unit) {
        val active = findLanguage(lang)
        // Keyed on lang and levelName, so changing either resets the choice to blank (all
        // content); otherwise the choice survives recreation.
        val selectedLevel = rememberSaveable(lang, levelName) { mutableStateOf("") }
        // Recomputed only when the content list or the choice changes. Levels are compared through
        // toString, and items without a level disappear while a filter is active.
        val contents = remember(s.content, selectedLevel.value) {
            if (selectedLevel.value.isNotBlank()) s.content.filter { it.data["level"]?.toString() == selectedLevel.value }
            else s.content
        }
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(13.dp)
        ) {
            item { renderLevelPicker(selectedLevel.value) { selectedLevel.value = it } }
            // Shown both when there is no content and when the filter matches nothing; the picker
            // stays above it so the level can be changed.
            if (contents.isEmpty()) {
                item { Text("فهرست محتوای جدید فعلاً در دسترس نیست.", color = MutedText, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
            } else {
                items(contents) { content ->
                    renderContentCard(content) { open(content.id) }
                }
            }
        }
    }

    @Composable
    fun renderContentCard(c: Content, onPrimary: () -> Unit) {
        // Keeps the text after the first "·", trimmed: "Merhaba · Hello" gives "Hello". A title
        // with no "·" is used whole.
        val translit = c.title.substringAfter("·", c.title).trim()
        val progress = c.data["level"]?.toString() ?: ""
        // Accepts any numeric type and truncates it: 12.9 becomes 12. A missing or non-numeric
        // value gives 0.
        val duration = (c.data["duration_minutes"] as? Number)?.toInt() ?: 0

        // The fixed 104dp height keeps every card in the list the same size whatever its content.
        ActionCard(modifier = Modifier.fillMaxWidth().height(104.dp), onClick = onPrimary) {
            GlassCardContent(translit, c, progress, duration)

        }
    }

    @Composable
    fun GlassCardContent(translit: String, c: Content, progress: String, duration: Int) {
       // The panel is titled with the transliteration; the level row is blank when the item has no
       // level.
       app.lesson.ui.PanelCard(translit) {
            InfoRow("مدت زمان", "$duration دقیقه")
            InfoRow("سطح", progress)
        }
    }

    @Composable
    fun renderPlacementTest(s: UiState, lang: String, vm: LessonViewModel, navigate: (String) -> Unit) {
        val active = findLanguage(lang)
        // Answers start empty for each language and are kept across recreation.
        val answers = rememberSaveable(lang, saver = PlacementAnswersSaver) { mutableStateMapOf<Any?, Any?>() }
        // Index of the question on screen, reset to 0 for each language; it is also sent with
        // every submission.
        val draft = rememberSaveable(lang) { mutableIntStateOf(0) }
        val t = s.placementTest

        // A stored result takes precedence over the form, and the return after this block keeps
        // the questions from being drawn beneath it.
        s.placementResult?.let { result ->
            LazyColumn(
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text("نتیجه آزمون سطح ${ result.recommended_level }", color = SilverLight, fontSize = 16.sp, lineHeight = 18.sp, fontWeight = FontWeight.ExtraBold)
                        Text(if (lang== "ar")"حداقل ۸۰٪ برای دسترسی به A1 لازم است." else "برای دسترسی به A1 حداقل 80٪ لازم است.", color = MutedText, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
                item {
                    ContentRow("نقطه شروع پیشنهادی", "سطح ${result.recommended_level}") {
                        Text( "شروع از A1 روی آکادمی ${ active.title } انجام می‌شود؛ هر درس ۸۰٪ دسترسی به سطح بعدی را باز می‌کند.",
                            color = MutedText, fontSize = 10.sp, lineHeight = 18.sp, fontWeight = FontWeight.Bold )
                    }
                }
                // The casts require every stored answer key and option to be a String. Submission
                // is disabled while loading or when signed out.
                item { ButtonComposer.PrimaryButton("ثبت نتیجه آزمون سطح", Icons.Outlined.AutoAwesome, enabled = !s.loading && s.signedIn, onClick = { vm.submitPlacement(answers.entries.associate { (id, option) -> id as String to option as String }, draft.intValue) }) }
                // This button and the next both go to "resonance" and differ only in label, icon
                // and style.
                item { ButtonComposer.PrimaryButton("شروع از همین سطح", Icons.Outlined.AutoAwesome, onClick = { navigate("resonance") }) }
                item { ButtonComposer.PrimaryButton("بازگشت به آکادمی", Icons.AutoMirrored.Outlined.ArrowForward, style = BouncyButtonStyle.Secondary, onClick = { navigate("resonance") }) }
            }
            return
        }

        // Covers both a missing test and one with no questions; the spinner appears only while
        // loading, otherwise a message panel.
        if (t == null || t.questions.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (s.loading) CircularProgressIndicator() else PanelCard("بانک تعیین سطح در دسترس نیست.")
            }
            return
        }

        // Clamps the index into range: with 5 questions a draft of 7 shows index 4, and a negative
        // draft shows index 0.
        val q = t.questions[draft.intValue.coerceIn(0, t.questions.lastIndex)]
        // Only Arabic gets right-to-left layout for the question; every other code is laid out
        // left to right.
        val direction = if (lang == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr

        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Receives the same answers map that both submit buttons read, together with the
            // current question and the chosen direction.
            item { PlacementQuestionComposable(direction, q, answers, 1).invoke(this, L.o_2.of(currentComposer), 0) }
            // Increments with no upper bound: taps past the end keep showing the last question
            // because of the clamp, yet raise the index that submission sends.
            item { ButtonComposer.PrimaryButton(if (lang=="ar")"معرفی‌نامه دسترسی" else "معرفی‌نامه دسترسی", Icons.Outlined.AutoAwesome, onClick = { draft.intValue += 1 }) }
            // Sends the same payload as the result view's submit button, with the same signed-in
            // and loading checks.
            item { ButtonComposer.PrimaryButton("ثبت نتیجه",Icons.Outlined.AutoAwesome, enabled = !s.loading && s.signedIn, onClick = { vm.submitPlacement(answers.entries.associate { (id, option) -> id as String to option as String }, draft.intValue) }) }
        }
    }
}
