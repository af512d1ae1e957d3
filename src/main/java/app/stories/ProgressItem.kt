package app.stories

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calendar.DayContent
import app.lesson.ui.SubtitleText
import app.lesson.ui.levelIcon
import app.ui.lesson.chevronLeftIcon
import app.ui.lesson.viewModuleIcon
import app.lesson.ui.ItemGrid
import app.lesson.ui.InfoChip as LevelBadge
import app.lesson.ui.ProgressBar
import app.lesson.ui.ProgressCard as TitleHeader
import app.lesson.ui.checkCircleIcon
import com.alrerio.app.R
import com.alrerio.app.domain.ClassroomVideo
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.Overview
import com.alrerio.app.domain.Profile
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.AlrerioStory
import java.time.LocalDate
import java.util.Locale

/**
 * One composable body for many screen pieces, chosen by index. first and second are cast without
 * checks, so each index fixes the types its caller must pass, and a wrong type throws
 * ClassCastException during composition.
 */
class ScreenItemContent(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {

    /**
     * This constructor puts the state first and takes the other arguments in a different order:
     * (second, state, index) becomes index, first = state, second.
     */
    constructor(second: Any?, state: UiState, index: Int) : this(index, state, second)

    @Composable
    operator fun invoke(scope: Any) {
        // Any index not listed below falls to the else branch, which expects first to be an
        // ArrayList of LocalDate and second to be an UltimateProgress.
        when (index) {
            0 -> {
                val state = first as UiState
                // remember has no keys here, so the action built on the first composition is
                // reused even if a different MutableState arrives later in second.
                val onClick = remember {
                    StateAction(second as MutableState<Boolean>, 1)
                }
                OutlinedButton(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.starting,
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.error,
                    ),
                    content = ProfileButtonLabels.danger,
                )
            }
            1 -> {
                val state = first as UiState
                val learner = state.learner
                // A loaded learner's name takes precedence over the profile name, for example
                // "Ana" and "Li" give "Ana Li". Without a learner the profile keeps its own name.
                val name = learner?.let { "${it.firstName} ${it.lastName}" } ?: (second as Profile).name
                val profile = (second as Profile).copy(name = name)
                // Only entries marked completed are counted, so an empty progress list gives 0.
                val completed = state.progress.count { it.completed }
                ProfileDetails(profile, completed)
            }
            2 -> {
                VideoPlayerScreen(
                    second as ClassroomVideo,
                    (first as UiState).profile?.id ?: "",
                )
            }
            3 -> {
                val rowScope = scope as RowScope
                Text(
                    text = first as String,
                    modifier = with(rowScope) { Modifier.weight(1f, fill = false) },
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = second as ImageVector,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
            4 -> {
                val content = second as Content
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Lowercasing with Locale.ROOT keeps the code match the same on every device
                    // locale, where a Turkish locale would otherwise change how "I" lowercases.
                    // Any unmatched code falls back to the default cover.
                    val code = (first as String).lowercase(Locale.ROOT)
                    // Cover image chosen by the course language code
                    val icon = when (code) {
                        "de" -> R.drawable.cd_course_b1
                        "fr" -> R.drawable.cd_course_b2
                        "tr" -> R.drawable.cd_course_languages
                        "ar" -> R.drawable.cd_course_b1_code
                        "es" -> R.drawable.cd_course_b2_code
                        else -> R.drawable.cd_course_code
                    }
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.3f),
                        contentScale = ContentScale.Fit,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) leaves room for the chevron, so a long title is cut to two
                        // lines with an ellipsis instead of pushing the icon off the row.
                        Text(
                            text = content.title,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Icon(
                            imageVector = chevronLeftIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    }
                    Text(
                        text = "A1 \u062a\u0627 C2 \u00b7 \u0645\u0631\u062d\u0644\u0647\u200c\u0627\u06cc",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            5 -> {
                ItemGrid(
                    first as List<Content>,
                    second as (String?) -> Unit,
                )
            }
            6 -> {
                Button(
                    onClick = second as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !(first as UiState).starting,
                    content = ActionButtonLabels.primary,
                )
            }
            7 -> {
                val item = first as LessonProgress
                val title = item.title
                val onOpen = second as (LessonProgress) -> Unit
                // Keyed on both the callback and the lesson, so a new lesson or handler rebuilds
                // the click action instead of reusing the old one.
                val onClick = remember(onOpen, item) {
                    ScreenAction(5, onOpen, item)
                }
                // A blank lesson title is replaced by fixed fallback text.
                TitleHeader(
                    if (title.isBlank()) "\u0622\u062e\u0631\u06cc\u0646 \u062f\u0631\u0633" else title,
                    item.completed,
                    item.score,
                    onClick as () -> Unit,
                )
            }
            8 -> {
                ItemGrid(
                    (first as UiState).auditPerms as List<Content>,
                    second as (String?) -> Unit,
                )
            }
            9 -> ContentOverview(second as Content, first as Overview?)
            10 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val unit = first as Int?
                        LevelBadge(
                            if (unit != null) "\u06cc\u0648\u0646\u06cc\u062a $unit" else "\u06cc\u0648\u0646\u06cc\u062a",
                            viewModuleIcon(),
                        )
                        Icon(
                            imageVector = chevronLeftIcon(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        val content = second as Content
                        val fullTitle = content.title
                        // Part of the title after the "·" separator, or the whole title
                        val title = fullTitle.substringAfter("\u00b7", fullTitle).trim()
                        Text(
                            text = if (title.isBlank()) content.title else title,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        SubtitleText(content.subtitle, MaterialTheme.typography.labelSmall)
                    }
                }
            }
            11 -> {
                Column(
                    modifier = Modifier.padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector = checkCircleIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                    Text(
                        text = "\u062a\u0645\u0631\u06cc\u0646\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0631\u0633 \u062a\u0645\u0627\u0645 \u0634\u062f",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    val exerciseState = first as MutableIntState
                    val viewModel = second as LessonViewModel
                    // Keyed on both the counter and the view model, so replacing either rebuilds
                    // the action.
                    val onClick = remember(exerciseState, viewModel) {
                        ScreenAction(6, viewModel, exerciseState)
                    }
                    OutlinedButton(
                        onClick = onClick as () -> Unit,
                        content = LessonButtonLabels.finish,
                    )
                }
            }
            12 -> {
                val lang = second as String
                val map = first as LinkedHashMap<String, String>
                // An unknown language falls back to the first value in insertion order. An empty
                // map throws NoSuchElementException.
                Text(map[lang] ?: map.values.first())
            }
            13 -> {
                val page = first as MutableIntState
                val story = second as AlrerioStory
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // page holds a zero-based index, so 1 is added for display.
                        Text(
                            text = "\u0635\u0641\u062d\u0647 ${page.intValue + 1} \u0627\u0632 ${story.parts.size}",
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // The division is done in float so it is not truncated early. For example,
                        // index 1 of 4 parts gives 2 / 4 * 100 = 50, and index 0 of 3 gives 33
                        // after toInt truncates.
                        val progress = ((page.intValue + 1.0f) / story.parts.size * 100).toInt()
                        Text(
                            text = "$progress\u066a",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    // Progress is passed as a lambda so the indicator reads it when it draws. It
                    // is remembered per page state and story.
                    val progressValue = remember(page, story) {
                        ScreenAction(13, story, page)
                    }
                    LinearProgressIndicator(
                        progress = progressValue as () -> Float,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            14 -> {
                // A failed load shows the error text and a retry button. Otherwise the indicator
                // has no progress value, so it runs indeterminate while loading.
                if ((first as ProgramState).loadFailed) {
                    Text(
                        text = "\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f.",
                        color = MaterialTheme.colorScheme.error,
                    )
                    val reloadState = second as MutableIntState
                    val onClick = remember(reloadState) {
                        IntStateAction(reloadState, 8)
                    }
                    Button(
                        onClick = onClick as () -> Unit,
                        content = RetryButtonLabels.retry,
                    )
                } else {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            else -> {
                val list = first as ArrayList<LocalDate>
                for (day in list) {
                    // Days that UltimateProgress reports as active are drawn in primaryContainer
                    // and all others in surfaceVariant.
                    val color = if ((second as UltimateProgress).day(day).active) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    }
                    Surface(
                        shape = MaterialTheme.shapes.medium,
                        color = color,
                    ) {
                        // DayContent returns a composable that is invoked right away inside the
                        // Surface.
                        DayContent(17, day)()
                    }
                }
            }
        }
    }
}
