/*
 * Builds the Compose pieces of the lesson screens: cards, chips, buttons, progress bars, grids and
 * reading blocks. It also holds separate helpers for text spans, rounding, whitespace tests, scope
 * maps, TLS names, certificate pins and transport stream clocks. Screen composables such as
 * HubGrid, ContentGrid and SectionBlock nest the smaller pieces, with ActionCard as the shared
 * rounded surface. Reading content arrives as loosely typed maps; ReadingBlock pulls trimmed
 * strings through getMapString and chooses one layout per block, passing free text to Paragraphs,
 * which splits it into pieces with their own direction. Vector icons are built on their first call
 * and kept in file-level fields, and the scope-map helpers share one storage rule: a key holds a
 * single scope until a second distinct one arrives, then a MutableScatterSet.
 */
package app.lesson.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray
import androidx.navigation.NavBackStackEntry
import app.stories.ReadingSection
import com.alrerio.app.domain.Content
import java.lang.ref.WeakReference
import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import okhttp3.TlsVersion
import okio.ByteString.Companion.toByteString

/**
 * Subclasses supply both integer handlers; the base class adds no state or behaviour of its own.
 */
abstract class LessonUiBase {
    abstract fun accept(value: Int)

    abstract fun update(value: Int)
}

@Composable
fun ProfileAvatar(name: String, size: Dp) {
    // A blank name, including one made only of spaces, gets the fixed description alone; otherwise
    // the name follows the fixed prefix after one space, so screen readers announce it.
    val description = if (name.isBlank()) "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644" else "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 $name"
    // The drawable is chosen by its fixed resource id and scaled with Fit, so it keeps its aspect
    // ratio inside the square of the given size.
    Image(painterResource(2131165316), description, Modifier.size(size), contentScale = ContentScale.Fit)
}

@Composable
fun LevelCard(c: Content, onClick: () -> Unit, modifier: Modifier) {
    // An explicit "level" entry wins and is converted with toString whatever its type; without
    // one, the id's suffix after the last hyphen is used, so "english-b1" yields "b1", and an id
    // with no hyphen is used whole.
    val level = c.data["level"]?.toString() ?: c.id.substringAfterLast('-')
    // Matching ignores case through Locale.ROOT uppercasing, so "b1" picks the B1 drawable; any
    // other value, such as "A0" or a whole id, falls back to the last drawable.
    val icon = when (level.uppercase(Locale.ROOT)) {
        "A1" -> 2131165297
        "A2" -> 2131165298
        "B1" -> 2131165299
        "B2" -> 2131165300
        "C1" -> 2131165301
        "C2" -> 2131165302
        else -> 2131165327
    }
    // The 142dp minimum lets the card grow with its content but keeps every level card at least
    // that tall.
    ActionCard(modifier.heightIn(min = 142.dp), onClick) { LevelCardContent(icon, c) }
}

@Composable
fun ContentMeta(c: Content) {
    // Only a String level counts here, unlike LevelCard's toString, and a blank one shows no chip.
    val level = (c.data["level"] as? String)?.takeIf { !it.isBlank() }
    if (level != null) InfoChip(level, levelIcon())
    // Any Number is accepted and truncated, so 12.7 shows as 12 minutes; zero, negatives, missing
    // or non-numeric values hide the chip.
    val minutes = (c.data["duration_minutes"] as? Number)?.toInt()?.takeIf { it > 0 }
    // Both chips go into whatever layout the caller provides, level first.
    if (minutes != null) InfoChip("$minutes \u062f\u0642\u06cc\u0642\u0647", scheduleIcon())
}

@Composable
fun ProgressBar(progress: Float, modifier: Modifier? = Modifier) {
    val colors = LocalAppColors.current
    // A null modifier falls back to a bare Modifier; the 7dp track is clipped to a pill and tinted
    // with the accent at 22% alpha.
    Box(
        (modifier ?: Modifier).fillMaxWidth().height(7.dp).clip(CircleShape).background(colors.accent.copy(alpha = 0.22f), RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // NaN and any value at or below zero draw only the track, since the comparison is false
        // for them.
        if (progress > 0f) {
            // The fill width is clamped, so 1.4 draws a full bar and 0.35 covers 35% of the track;
            // the gradient runs from the secondary accent to the accent.
            Box(
                Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(colors.accentSecondary, colors.accent)), CircleShape)
            )
        }
    }
}

@Composable
fun IconTile(resId: Int, modifier: Modifier) {
    // Three fixed dark stops fill the tile from top to bottom behind the image.
    val background = Brush.verticalGradient(listOf(ComposeColor(0xFF08121F), ComposeColor(0xFF102642), ComposeColor(0xFF0A1728)))
    val outline = Brush.verticalGradient(listOf(ComposeColor(0xFF6EDDF2), ComposeColor(0xFF7A6CFF), ComposeColor.White.copy(alpha = 0.2f)))
    // Clipping comes before background and border so both follow the 22dp corners, and the 10dp
    // padding keeps the image off the outline.
    Box(
        modifier.clip(RoundedCornerShape(22.dp)).background(background).border(1.dp, outline, RoundedCornerShape(22.dp)).padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image has no content description and is fitted inside the padded area.
        Image(painterResource(resId), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}

@Composable
fun HubScreen(title: String?, navigate: (String) -> Unit) {
    // The whole hub content is forced right-to-left, whatever the device's own layout direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) { HubScreenContent(title, navigate) }
}

@Composable
fun ActionCard(modifier: Modifier, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(20.dp)
    val color = MaterialTheme.colorScheme.surface
    val border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.65f))
    // Two Surface overloads keep a card without onClick from being clickable at all; both share
    // the 20dp shape, surface color, zero elevation and a 1dp outline at 65% alpha.
    if (onClick != null) {
        Surface(onClick = onClick, modifier = modifier, shape = shape, color = color, tonalElevation = 0.dp, shadowElevation = 0.dp, border = border) { content() }
    } else {
        Surface(modifier = modifier, shape = shape, color = color, tonalElevation = 0.dp, shadowElevation = 0.dp, border = border) { content() }
    }
}

@Composable
fun GradientButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, icon: ImageVector = defaultActionIcon()) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(18.dp)
    // Enabled buttons get a fixed three-stop gradient; disabled ones use the card color twice,
    // which draws a flat fill.
    val gradient = if (enabled) {
        listOf(ComposeColor(0xFF584BDF), ComposeColor(0xFF1578C9), ComposeColor(0xFF08B9CC))
    } else {
        listOf(colors.card, colors.card)
    }
    // The container stays transparent in both states so the gradient painted by the modifier shows
    // through; clip precedes background so the gradient takes the 18dp rounded shape, and the
    // minimum height is 52dp.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 52.dp).clip(shape).background(Brush.horizontalGradient(gradient))
            .border(1.dp, SolidColor(ComposeColor.White.copy(alpha = 0.3f)), shape),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = ComposeColor.Transparent, contentColor = ComposeColor.White, disabledContainerColor = ComposeColor.Transparent),
        contentPadding = PaddingValues(18.dp, 12.dp, 18.dp, 12.dp)
    ) { ButtonLabel(text, icon) }
}

@Composable
fun ContentGrid(items: List<Content>, onOpen: (Content) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        // Items are taken two at a time with the last short window kept, so five items give rows
        // of two, two and one.
        for (row in items.windowed(2, 2, partialWindows = true)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                // Each item gets equal weight, so two items each take half the row minus the 12dp
                // gap.
                for (content in row) ContentRow(content, { onOpen(content) }, Modifier.weight(1f))
                // Keeps a lone item at half width.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun LanguageChip(code: String, size: Dp) {
    // Unknown codes get the default entry of languageInfoFor, so the chip always has a label and
    // colors.
    val info = languageInfoFor(code)
    // The corner radius is a third of the size, so a 36dp chip gets 12dp corners.
    Box(
        Modifier.size(size).clip(RoundedCornerShape(size / 3)).background(Brush.linearGradient(listOf(info.startColor, info.endColor))),
        contentAlignment = Alignment.Center
    ) {
        // The label scales with the chip: a 40dp chip gives 0.28 × 40 = 11.2sp text.
        Text(info.code, color = ComposeColor.White, fontSize = (0.28f * size.value).sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun ReadingBlock(block: Any?, contextId: String, lang: String, nativeLang: String) {
    // getMapString returns "" when block is not a Map or lacks the key, so a malformed block stops
    // at the check below.
    val type = getMapString(block, "type")
    val text = getMapString(block, "text")
    val targetText = getMapString(block, "target_text")
    val translation = getMapString(block, "translation")
    // Media blocks and blocks with neither text nor target text draw nothing.
    if (type == "media" || text.isBlank() && targetText.isBlank()) return
    if (type == "heading") {
        // The heading's direction depends on whether ReadingText finds Persian script in it.
        val direction = if (ReadingText.containsPersian(text)) LayoutDirection.Rtl else LayoutDirection.Ltr
        CompositionLocalProvider(LocalLayoutDirection provides direction) { HeadingText(text, direction) }
    } else if (!targetText.isBlank()) {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)) {
            TranslationBlock(type, contextId, nativeLang, targetText, translation, block, lang)
        }
    } else if (type == "table") {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)) { TableBlock(text) }
    } else if (type == "highlight") {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.07f)) { HighlightBlock(text) }
    } else {
        // A Latin-led run of "term - meaning" items before the first sentence end is shown as a glossary.
        val glossary: Glossary? = if (lang != "ar") run parse@{
            // Literal backslash-n pairs in the stored text become real line breaks before any
            // test.
            val clean = text.replace("\\n", "\n").trim()
            // The first character must be a letter, and the next check also requires it to be
            // Latin script.
            if (clean.isEmpty() || !clean.first().isLetter()) return@parse null
            if (!Regex("[\\p{sc=Latin}]").matches(clean.first().toString())) return@parse null
            // The first of the listed end characters or a line break ends the candidate glossary
            // run.
            val end = clean.indexOfAny(charArrayOf('.', '\u061b', '\u061f', '!', '\n'))
            // No end character gives -1 and fails, as does one past index 350, which keeps long
            // prose out.
            if (end !in 0..350) return@parse null
            val items = GlossaryPatterns.separatorRegex.split(clean.substring(0, end).trim()).map { it.trim() }
            // Fewer than 3 or more than 12 items means the text is treated as ordinary prose.
            if (items.size !in 3..12) return@parse null
            // One failing item abandons the whole glossary, since return@parse leaves the run
            // block, not only this lambda.
            val pairs = items.map { item ->
                val match = GlossaryPatterns.pairRegex.matchEntire(item) ?: return@parse null
                val term = match.groupValues[1].trim()
                // The inline regex strips a trailing word and the spaces before it from the
                // meaning before its length is checked.
                val meaning = Regex("\\s+\u0627\u0633\u062a$").replace(match.groupValues[2].trim(), "")
                // Terms of 2 to 60 characters and meanings of 2 to 80 pass; a one-letter term
                // fails.
                if (term.length !in 2..60 || meaning.length !in 2..80) return@parse null
                // The meaning must contain Persian text and the term must not, keeping each column
                // in one script.
                if (!GlossaryPatterns.persianRegex.containsMatchIn(meaning) || GlossaryPatterns.persianRegex.containsMatchIn(term)) return@parse null
                GlossaryPair(term, meaning)
            }
            // Everything after the end character becomes the rest; the end character itself is
            // dropped.
            Glossary(clean.substring(end + 1).trim(), pairs)
        } else null
        if (glossary != null) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Surface(shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.24f)) { GlossaryTable(glossary) }
                // Text after the glossary run is drawn as sentence-selectable paragraphs only when
                // it is not blank.
                if (!glossary.rest.isBlank()) Paragraphs(glossary.rest, sentenceSelectable = true)
            }
        } else {
            Paragraphs(text, sentenceSelectable = true)
        }
    }
}

@Composable
fun ContentRow(c: Content, onClick: () -> Unit, modifier: Modifier) {
    // Language contents get a card whose height follows its content, while every other kind gets a
    // fixed 154dp card.
    if (c.kind == "language") {
        val code = languageCodeOf(c)
        ActionCard(modifier, onClick) { LanguageCardContent(code, c) }
    } else ActionCard(modifier.height(154.dp), onClick) { ContentCardContent(c) }
}

/** The card of a content that is not a language, as ContentRow draws it, whatever the content's kind. */
@Composable
fun ContentCard(c: Content, onClick: () -> Unit, modifier: Modifier) = ActionCard(modifier.height(154.dp), onClick) { ContentCardContent(c) }

@Composable
fun SectionBlock(section: ReadingSection, content: Content, index: Int) {
    // A content with id "lesson-7" and index 2 gives "lesson-7-section-2"; this id keys the saved
    // open and answer state, so each section of each content keeps its own.
    val sectionId = "${content.id}-section-$index"
    val lang = languageCodeOf(content)
    // The title depends only on the section kind, with a generic title for any unlisted kind.
    val title = when (section.kind) {
        "guided_answer" -> "پاسخ تمرین هدایت‌شده"
        "answer" -> "پاسخ نمونه و بازخورد"
        "audio" -> "راهنمای تمرین صوتی"
        else -> "توضیح بیشتر"
    }
    // requiresAttempt becomes the collapsible's default flag, so such sections need a typed answer
    // before opening; sections that are not collapsed show their blocks directly.
    if (section.collapsed) CollapsibleSection(title, sectionId, section.requiresAttempt) { BlockContent(section, sectionId, lang, content) }
    else BlockContent(section, sectionId, lang, content)
}

@Composable
fun CollapsibleSection(title: String, sectionId: String, default: Boolean = false, content: @Composable () -> Unit) {
    // Both states are saved under the section id, so they survive recreation and stay separate per
    // section.
    val openState = rememberSaveable(sectionId) { mutableStateOf(false) }
    var open by openState
    val answerState = rememberSaveable(sectionId) { mutableStateOf("") }
    var answer by answerState
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // An attempt must be typed before the hidden part can be opened.
        if (default && !open) {
            // The field disappears once the section is open, but the typed text stays in saved
            // state and shows again if the section is closed.
            OutlinedTextField(value = answer, onValueChange = { answer = it }, modifier = Modifier.fillMaxWidth(), label = AnswerFieldLabel, maxLines = 4)
        }
        // The button stays enabled while open, for sections needing no attempt, or once the answer
        // holds non-space text; with default true and an answer of "  " it is disabled.
        OutlinedButton(onClick = { open = !open }, modifier = Modifier.fillMaxWidth(), enabled = open || !default || !answer.isBlank()) {
            // The header receives the state object itself rather than its current value.
            CollapsibleHeader(title, openState)
        }
        if (open) content()
    }
}

@Composable
fun InfoChip(text: String, icon: ImageVector? = null) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.clip(CircleShape).background(colors.primary.copy(alpha = 0.12f), RectangleShape).padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The optional 14dp icon has no content description, so only the text is announced.
        if (icon != null) Icon(icon, null, Modifier.size(14.dp), tint = colors.secondary)
        Text(text, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
fun HubGrid(title: String?, onHub: (String) -> Unit, onPlacement: () -> Unit, onStart: () -> Unit) {
    // Each triple holds the key sent to onHub, a label and a drawable resource id.
    val items = listOf(
        Triple("vocabulary", "\u0641\u0644\u0634\u200c\u06a9\u0627\u0631\u062a", 2131165280),
        Triple("grammar", "\u06af\u0631\u0627\u0645\u0631", 2131165281),
        Triple("conversation", "\u0645\u06a9\u0627\u0644\u0645\u0647", 2131165279),
        Triple("pronunciation", "\u062a\u0644\u0641\u0638", 2131165284),
        Triple("review", "\u0645\u0631\u0648\u0631 \u0648 \u0622\u0632\u0645\u0648\u0646", 2131165283),
        Triple("placement", "\u062a\u0639\u06cc\u06cc\u0646 \u0633\u0637\u062d", 2131165282)
    )
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        // Six items give three full rows of two, so the spacer branch below is never reached with
        // this list.
        for (row in items.windowed(2, 2, partialWindows = true)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                for (item in row) {
                    // The "placement" tile calls onPlacement instead; every other tile passes its
                    // key to onHub.
                    ActionCard(Modifier.weight(1f).heightIn(min = 120.dp), { if (item.first == "placement") onPlacement() else onHub(item.first) }) {
                        HubTileContent(item)
                    }
                }
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        // The start button spans the full width below the tiles.
        FilledTonalButton(onStart, Modifier.fillMaxWidth(), content = StartButtonContent)
    }
}

@Composable
fun Paragraphs(text: String, forcedDirection: LayoutDirection? = null, selectable: Boolean = false, sentenceSelectable: Boolean = false) {
    // Blank or empty text draws nothing.
    if (text.isBlank()) return
    // Splitting reruns only when the text or the sentence flag changes; forcedDirection and
    // selectable do not affect the pieces.
    val parts = remember(text, sentenceSelectable) {
        // Literal backslash-n pairs become line breaks, and each non-blank line becomes a
        // paragraph.
        val paragraphs = text.replace("\\n", "\n").lines().filter { !it.isBlank() }
        // Without sentence selection each line is one part; with it, only lines containing Persian
        // are split further.
        if (!sentenceSelectable) paragraphs else paragraphs.flatMap { paragraph ->
            if (!ReadingText.containsPersian(paragraph)) listOf(paragraph) else {
                // Split right-to-left paragraphs at sentence ends that stand between whitespace.
                val pieces = ArrayList<String>()
                var start = 0
                for (match in ReadingText.sentenceRegex.findAll(paragraph)) {
                    val token = match.value
                    // A match counts only if it ends with ".", "!" or "?" and holds at least two
                    // word matches; take(2) stops counting after two.
                    if (token.last() !in ".!?" || ReadingText.wordRegex.findAll(token).take(2).count() < 2) continue
                    // The last space- or tab-separated word is tested against the abbreviation
                    // pattern so an abbreviation's dot does not end a sentence.
                    val lastWord = token.substringAfterLast(' ').substringAfterLast('\t')
                    if (ReadingText.abbreviationRegex.matches(lastWord)) continue
                    val first = match.range.first
                    val after = match.range.last + 1
                    val before = paragraph.getOrNull(first - 1)
                    // A match touching a non-whitespace character on either side is not treated as
                    // a sentence end.
                    if (before != null && !before.isWhitespace()) continue
                    val next = paragraph.getOrNull(after)
                    if (next != null && !next.isWhitespace()) continue
                    // The lead is the text from the previous cut to the match start; with start 0
                    // and a match covering 10..19, it is characters 0 to 9, trimmed.
                    val lead = paragraph.substring(start, first).trim()
                    // A lead ending in a slash blocks a cut here.
                    if (lead.endsWith('/')) continue
                    val tail = paragraph.substring(after).trimStart()
                    // continuesSentence judges from the following text, with leading spaces
                    // removed, whether the sentence runs on; if so no cut is made.
                    if (continuesSentence(tail)) continue
                    if (lead.isNotEmpty()) pieces += lead
                    pieces += token
                    // After a cut at a match ending at 19, start becomes 20, so the next lead
                    // begins after this sentence.
                    start = after
                }
                // Whatever follows the last cut becomes a final piece if not blank; with no cuts
                // the whole paragraph stays one piece.
                val rest = paragraph.substring(start).trim()
                if (rest.isNotEmpty()) pieces += rest
                pieces
            }
        }
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(7.dp), horizontalAlignment = Alignment.Start) {
        parts.forEach { part ->
            val direction = forcedDirection ?: if (ReadingText.containsPersian(part)) LayoutDirection.Rtl else LayoutDirection.Ltr
            // The display form is cached per part string.
            val display = remember(part) { ReadingText.displayText(part) }
            CompositionLocalProvider(LocalLayoutDirection provides direction) { ReadableParagraph(display, direction, selectable) }
        }
    }
}

@Composable
fun ProgressCard(title: String?, completed: Boolean, count: Int, onOpen: () -> Unit) {
    // The card itself has no click action; only ProgressCardContent receives onOpen.
    ActionCard(Modifier.fillMaxWidth()) { ProgressCardContent(title, completed, count, onOpen) }
}

@Composable
fun LanguageBadge(code: String, size: Dp) {
    val info = languageInfoFor(code)
    // Same colors as LanguageChip, but clipped to a circle.
    Box(
        Modifier.size(size).clip(CircleShape).background(Brush.linearGradient(listOf(info.startColor, info.endColor))),
        contentAlignment = Alignment.Center
    ) {
        // Text is 0.34 of the diameter, so a 40dp badge gives 13.6sp.
        Text(info.code, color = ComposeColor.White, fontSize = (0.34f * size.value).sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun AppLogo(modifier: Modifier) {
    // The image has no content description; its size comes from the caller's modifier.
    Image(painterResource(2131165334), null, modifier, contentScale = ContentScale.Fit)
}

/**
 * Codes are lowercased with Locale.ROOT, so "TR" matches "tr"; "en" and every unknown or empty
 * code fall to the last branch.
 */
fun languageInfoFor(code: String): LanguageInfo = when (code.lowercase(Locale.ROOT)) {
    "tr" -> LanguageInfo("T\u00fcrk\u00e7e", "TR", ComposeColor(0xFF00A0A8), ComposeColor(0xFF71E2E7))
    "fr" -> LanguageInfo("Fran\u00e7ais", "FR", ComposeColor(0xFF5B6DFF), ComposeColor(0xFFA9B3FF))
    "es" -> LanguageInfo("Espa\u00f1ol", "ES", ComposeColor(0xFFD24E39), ComposeColor(0xFFFFA27D))
    "de" -> LanguageInfo("Deutsch", "DE", ComposeColor(0xFF4C5564), ComposeColor(0xFFADB7C9))
    "ar" -> LanguageInfo("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "AR", ComposeColor(0xFF0D8B62), ComposeColor(0xFF67D9AF))
    else -> LanguageInfo("English", "EN", ComposeColor(0xFF2A72F8), ComposeColor(0xFF7AC5FF))
}

/**
 * Non-map sources, missing keys and null values all give ""; other values are converted with
 * toString and trimmed, so 5 gives "5".
 */
internal fun getMapString(source: Any?, key: String): String = (source as? Map<*, *>)?.get(key)?.toString().orEmpty().trim()

/**
 * Copies the entries into a LinkedHashMap in the receiver's iteration order, then returns the keys
 * that pass predicate in that order; each key must be a non-null String, since it is cast before
 * the predicate runs.
 */
fun Map<*, *>.keysMatching(predicate: (String) -> Boolean): ArrayList<Any?> {
    val collected = LinkedHashMap<Any?, Any?>()
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        collected[entry.key] = entry.value
    }
    val result = ArrayList<Any?>()
    for (key in collected.keys) {
        if (predicate(key as String)) result.add(key)
    }
    return result
}

internal fun TextLayoutResult.isBidiBoundary(offset: Int): Boolean {
    val line = multiParagraph.getLineForOffset(offset)
    // Inside a line, a boundary is where the run direction differs from the character before, such
    // as where Latin text meets a Persian run; at a line start or end, with trailing whitespace
    // included since visibleEnd is false, the run direction is compared with the paragraph
    // direction instead.
    return if (offset != getLineStart(line) && offset != multiParagraph.getLineEnd(line, false)) {
        getBidiRunDirection(offset) != getBidiRunDirection(offset - 1)
    } else {
        getParagraphDirection(offset) != getBidiRunDirection(offset)
    }
}

internal fun PointF.toOffset(): Offset = Offset(x, y)

// Scope maps hold either a single scope or a set of scopes per key.
@Suppress("UNCHECKED_CAST")
internal fun MutableScatterMap<Any, Any>.addScope(key: Any, scope: Any) {
    // A new key stores the single scope; a second distinct instance promotes the entry to a set
    // holding both, later scopes join that set, and adding the same instance again leaves the
    // value unchanged, since identity decides the promotion.
    compute(key) { _, value ->
        when (value) {
            null -> scope
            is MutableScatterSet<*> -> {
                (value as MutableScatterSet<Any>).add(scope)
                value
            }
            else -> if (value !== scope) {
                val set = MutableScatterSet<Any>()
                set.add(value)
                set.add(scope)
                set
            } else value
        }
    }
}

internal fun newScopeMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

@Suppress("UNCHECKED_CAST")
internal fun MutableScatterMap<Any, Any>.removeScope(key: Any, scope: Any): Boolean {
    // An absent key returns false.
    val value = this[key] ?: return false
    if (value is MutableScatterSet<*>) {
        val removed = (value as MutableScatterSet<Any>).remove(scope)
        // The key is dropped only once its set is empty; a set left with one scope stays a set.
        if (removed && value.isEmpty()) remove(key)
        return removed
    }
    // A single stored value is compared with equals, and the key is removed on a match.
    if (value == scope) {
        remove(key)
        return true
    }
    return false
}

@Suppress("UNCHECKED_CAST")
internal fun MutableScatterMap<Any, Any>.removeScopeFromAll(scope: Any) {
    // Removes scope from every set value and drops entries whose set became empty or whose single
    // value is that same instance; other entries stay.
    removeIf { _, value ->
        if (value is MutableScatterSet<*>) {
            (value as MutableScatterSet<Any>).remove(scope)
            value.isEmpty()
        } else {
            value === scope
        }
    }
}

/**
 * Maps the JSSE protocol name to OkHttp's enum; any other name, including a lowercase form such as
 * "tlsv1.2", throws IllegalArgumentException.
 */
fun tlsVersionForJavaName(javaName: String): TlsVersion = when (javaName) {
    "TLSv1.3" -> TlsVersion.TLS_1_3
    "TLSv1.2" -> TlsVersion.TLS_1_2
    "TLSv1.1" -> TlsVersion.TLS_1_1
    "TLSv1" -> TlsVersion.TLS_1_0
    "SSLv3" -> TlsVersion.SSL_3_0
    else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
}

/**
 * Holds the built check-circle icon after the first call; the other icon caches below follow the
 * same pattern.
 */
private var checkCircleCache: ImageVector? = null

/**
 * The first call builds the 24 by 24 vector and stores it, and later calls return that stored
 * instance; the path is a circle followed by a check-mark subpath.
 */
fun checkCircleIcon(): ImageVector {
    checkCircleCache?.let { return it }
    return ImageVector.Builder(name = "Filled.CheckCircle", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(12f, 2f)
            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            close()
            moveTo(10f, 17f)
            lineToRelative(-5f, -5f)
            lineToRelative(1.41f, -1.41f)
            lineTo(10f, 14.17f)
            lineToRelative(7.59f, -7.59f)
            lineTo(19f, 8f)
            lineToRelative(-9f, 9f)
            close()
        }
    }.build().also { checkCircleCache = it }
}

private var cloudOffCache: ImageVector? = null

/**
 * Draws a cloud with a diagonal strike in three subpaths, built once like the other icons.
 */
fun cloudOffIcon(): ImageVector {
    cloudOffCache?.let { return it }
    return ImageVector.Builder(name = "Filled.CloudOff", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(19.35f, 10.04f)
            curveTo(18.67f, 6.59f, 15.64f, 4f, 12f, 4f)
            curveToRelative(-1.48f, 0f, -2.85f, 0.43f, -4.01f, 1.17f)
            lineToRelative(1.46f, 1.46f)
            curveTo(10.21f, 6.23f, 11.08f, 6f, 12f, 6f)
            curveToRelative(3.04f, 0f, 5.5f, 2.46f, 5.5f, 5.5f)
            verticalLineToRelative(0.5f)
            horizontalLineTo(19f)
            curveToRelative(1.66f, 0f, 3f, 1.34f, 3f, 3f)
            curveToRelative(0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
            lineToRelative(1.45f, 1.45f)
            curveTo(23.16f, 18.16f, 24f, 16.68f, 24f, 15f)
            curveToRelative(0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
            close()
            moveTo(3f, 5.27f)
            lineToRelative(2.75f, 2.74f)
            curveTo(2.56f, 8.15f, 0f, 10.77f, 0f, 14f)
            curveToRelative(0f, 3.31f, 2.69f, 6f, 6f, 6f)
            horizontalLineToRelative(11.73f)
            lineToRelative(2f, 2f)
            lineTo(21f, 20.73f)
            lineTo(4.27f, 4f)
            lineTo(3f, 5.27f)
            close()
            moveTo(7.73f, 10f)
            lineToRelative(8f, 8f)
            horizontalLineTo(6f)
            curveToRelative(-2.21f, 0f, -4f, -1.79f, -4f, -4f)
            reflectiveCurveToRelative(1.79f, -4f, 4f, -4f)
            horizontalLineToRelative(1.73f)
            close()
        }
    }.build().also { cloudOffCache = it }
}

private var expandMoreCache: ImageVector? = null

/**
 * A chevron pointing down; autoMirror is off, so right-to-left layouts draw it unchanged.
 */
fun expandMoreIcon(): ImageVector {
    expandMoreCache?.let { return it }
    return ImageVector.Builder(name = "Filled.ExpandMore", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(16.59f, 8.59f)
            lineTo(12f, 13.17f)
            lineTo(7.41f, 8.59f)
            lineTo(6f, 10f)
            lineToRelative(6f, 6f)
            lineToRelative(6f, -6f)
            close()
        }
    }.build().also { expandMoreCache = it }
}

/**
 * Returns null instead of throwing when the node's configuration lacks the key.
 */
internal fun <T> SemanticsNode.getOrNull(key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)

private var publicCache: ImageVector? = null

/**
 * A globe made of a circle and two land subpaths, cached after the first build.
 */
fun publicIcon(): ImageVector {
    publicCache?.let { return it }
    return ImageVector.Builder(name = "Filled.Public", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(12f, 2f)
            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            close()
            moveTo(11f, 19.93f)
            curveToRelative(-3.95f, -0.49f, -7f, -3.85f, -7f, -7.93f)
            curveToRelative(0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f)
            lineTo(9f, 15f)
            verticalLineToRelative(1f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            verticalLineToRelative(1.93f)
            close()
            moveTo(17.9f, 17.39f)
            curveToRelative(-0.26f, -0.81f, -1f, -1.39f, -1.9f, -1.39f)
            horizontalLineToRelative(-1f)
            verticalLineToRelative(-3f)
            curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
            lineTo(8f, 12f)
            verticalLineToRelative(-2f)
            horizontalLineToRelative(2f)
            curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
            lineTo(11f, 7f)
            horizontalLineToRelative(2f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            verticalLineToRelative(-0.41f)
            curveToRelative(2.93f, 1.19f, 5f, 4.06f, 5f, 7.41f)
            curveToRelative(0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f)
            close()
        }
    }.build().also { publicCache = it }
}

private var scheduleCache: ImageVector? = null

/**
 * Two filled paths: the clock face ring here and the hands in the second path.
 */
fun scheduleIcon(): ImageVector {
    scheduleCache?.let { return it }
    return ImageVector.Builder(name = "Filled.Schedule", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(11.99f, 2f)
            curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f)
            curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f)
            reflectiveCurveTo(17.52f, 2f, 11.99f, 2f)
            close()
            moveTo(12f, 20f)
            curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
            reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
            reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
            reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f)
            close()
        }
        // The hands use the same 24-unit viewport as the face.
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(12.5f, 7f)
            horizontalLineTo(11f)
            verticalLineToRelative(6f)
            lineToRelative(5.25f, 3.15f)
            lineToRelative(0.75f, -1.23f)
            lineToRelative(-4.5f, -2.67f)
            close()
        }
    }.build().also { scheduleCache = it }
}

private var translateCache: ImageVector? = null

/**
 * Built once and cached like the other icons, in the same 24-unit viewport.
 */
fun translateIcon(): ImageVector {
    translateCache?.let { return it }
    return ImageVector.Builder(name = "Filled.Translate", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            moveTo(12.87f, 15.07f)
            lineToRelative(-2.54f, -2.51f)
            lineToRelative(0.03f, -0.03f)
            curveToRelative(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
            lineTo(17f, 6f)
            lineTo(17f, 4f)
            horizontalLineToRelative(-7f)
            lineTo(10f, 2f)
            lineTo(8f, 2f)
            verticalLineToRelative(2f)
            lineTo(1f, 4f)
            verticalLineToRelative(1.99f)
            horizontalLineToRelative(11.17f)
            curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9f, 11.35f)
            curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8f)
            horizontalLineToRelative(-2f)
            curveToRelative(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
            lineToRelative(-5.09f, 5.02f)
            lineTo(4f, 19f)
            lineToRelative(5f, -5f)
            lineToRelative(3.11f, 3.11f)
            lineToRelative(0.76f, -2.04f)
            close()
            moveTo(18.5f, 10f)
            horizontalLineToRelative(-2f)
            lineTo(12f, 22f)
            horizontalLineToRelative(2f)
            lineToRelative(1.12f, -3f)
            horizontalLineToRelative(4.75f)
            lineTo(21f, 22f)
            horizontalLineToRelative(2f)
            lineToRelative(-4.5f, -12f)
            close()
            moveTo(15.88f, 17f)
            lineToRelative(1.62f, -4.33f)
            lineTo(19.12f, 17f)
            horizontalLineToRelative(-3.24f)
            close()
        }
    }.build().also { translateCache = it }
}

/**
 * True for the seven Unicode punctuation general categories; symbols such as "+" or "$" are not
 * counted.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

// Counts the no-break space as whitespace too.
fun isWhitespace(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 0x00A0

fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
    // Characters Java does not treat as whitespace, other than the no-break space, return false at
    // once.
    if (!isWhitespace(codePoint)) return false
    val type = Character.getType(codePoint)
    // Line and paragraph separators and '\n' are excluded, but '\r' and '\t' still count, so '\r'
    // returns true.
    return type != Character.PARAGRAPH_SEPARATOR.toInt() && type != Character.LINE_SEPARATOR.toInt() && codePoint != '\n'.code
}

fun pin(certificate: X509Certificate): String {
    // The key's encoded form, the X.509 SubjectPublicKeyInfo for standard keys, is hashed with
    // SHA-256 and base64-encoded after "sha256/", the form OkHttp's certificate pinner compares.
    val encoded = certificate.publicKey.encoded
    return "sha256/" + encoded.toByteString(0, encoded.size).sha256().base64()
}

// Reads the program clock reference of a transport stream packet carrying the given PID.
fun readPcrFromPacket(packetBuffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
    packetBuffer.setPosition(startOfPacket)
    // Four header bytes plus the adaptation field length byte are needed; with fewer than 5 left
    // no clock can be read.
    if (packetBuffer.bytesLeft() < 5) return C.TIME_UNSET
    val header = packetBuffer.readInt()
    // The 0x800000 bit of the header integer is the transport error indicator, so an errored
    // packet gives no clock.
    if ((header and 0x800000) != 0) return C.TIME_UNSET
    // Bits 8 to 20 hold the 13-bit PID; packets from any other PID give no clock.
    if (((header and 0x1FFF00) shr 8) != pcrPid) return C.TIME_UNSET
    // The reads run in order: adaptation field present, its length at least 7, at least 7 bytes
    // left, then the PCR flag in the flags byte; a failure at any step returns TIME_UNSET with the
    // position already advanced.
    if ((header and 0x20) != 0 && packetBuffer.readUnsignedByte() >= 7 && packetBuffer.bytesLeft() >= 7 && (packetBuffer.readUnsignedByte() and 0x10) == 0x10) {
        val pcrBytes = ByteArray(6)
        packetBuffer.readBytes(pcrBytes, 0, 6)
        // The 33-bit base is the first four bytes shifted left by one plus the top bit of the
        // fifth, so bytes 00 00 00 01 80 give 2 + 1 = 3; the extension bits are ignored.
        return ((pcrBytes[0].toLong() and 0xFF) shl 25) or
            ((pcrBytes[1].toLong() and 0xFF) shl 17) or
            ((pcrBytes[2].toLong() and 0xFF) shl 9) or
            ((pcrBytes[3].toLong() and 0xFF) shl 1) or
            ((pcrBytes[4].toLong() and 0xFF) shr 7)
    }
    return C.TIME_UNSET
}

fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val type = lineHeight.type
    return if (type == TextUnitType.Sp) {
        // At a font scale up to 1.05, an Sp line height converts directly through density; above
        // that it is scaled by its ratio to the font size.
        if (!(density.fontScale > 1.05)) return with(density) { lineHeight.toPx() }
        // A 24sp line height with a 40px context font that converts to 20sp gives 24 / 20 × 40 =
        // 48px, keeping the line height proportional to the rendered font.
        lineHeight.value / with(density) { contextFontSize.toSp() }.value * contextFontSize
    } else if (type == TextUnitType.Em) {
        // Em is a multiple of the font size: 1.5em at 32px gives 48px.
        lineHeight.value * contextFontSize
    } else {
        // Any other unit, such as Unspecified, yields NaN.
        Float.NaN
    }
}

fun Double.roundToInt(): Int {
    // NaN throws, and values past either Int bound clamp, so 3e9 gives Int.MAX_VALUE.
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    if (this > Int.MAX_VALUE) return Int.MAX_VALUE
    if (this < Int.MIN_VALUE) return Int.MIN_VALUE
    // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
    return Math.round(this).toInt()
}

fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Float already saturates at the Int bounds, so only NaN needs a check.
    return Math.round(this)
}

fun Double.roundToLong(): Long {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round on a Double saturates at the Long bounds, so 1e30 gives Long.MAX_VALUE.
    return Math.round(this)
}

fun Spannable.setColor(color: ComposeColor, start: Int, end: Int) {
    // An unspecified color adds no span, so the text keeps its existing color.
    if (color != ComposeColor.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        // Sp sizes become absolute pixels: 16sp at density 2 and font scale 1 gives 32px, rounded
        // by the Float extension above; the false flag marks the size as pixels, not dip.
        setSpan(AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return
    }
    if (type == TextUnitType.Em) {
        // Em sizes become a proportion of the surrounding size; any other unit adds no span.
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.setLocaleList(localeList: ComposeLocaleList?, start: Int, end: Int) {
    if (localeList != null) {
        // Each Compose locale maps to its platform Locale in order, so the span keeps the list's
        // priority; a null list adds no span.
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Locale.US keeps the decimal point a dot; alpha is scaled to 0..1 with three decimals, so alpha
 * 128 prints 0.502.
 */
fun toRgbaString(color: Int): String =
    String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)

fun findNearestViewGroup(initialView: View): ViewGroup {
    var view: View = initialView
    // Walks up from the view until it reaches a ViewGroup; a ViewGroup passed in is returned at
    // once.
    while (view !is ViewGroup) {
        val parent = view.parent
        // A parent that is not a View, including null for a detached view, fails require with
        // IllegalArgumentException.
        require(parent is View) {
            "Couldn't find a valid parent for $view. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
        }
        view = parent
    }
    return view
}
