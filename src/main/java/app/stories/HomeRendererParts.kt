package app.stories

// Split off HomeScreenRenderer.kt, out of the build (README): these items read names nothing
// defines (components.QueryField, profile.ProfileCard, SponsorAdItem/openSponsorLink,
// the view model's openContent/previewContent and UiState.relatedWords).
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
import com.alrerio.app.data.LearningStore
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
import components.QueryField
import app.lesson.ui.SavedIcon
import app.lesson.ui.TimerIcon
import app.lesson.ui.RemoteImage
import androidx.navigation.NavHostController as Navigator
import app.lesson.ui.PendingIcon
import profile.ProfileCard
import app.lesson.ui.StartIcon
import quiz.AnswerList
import app.lesson.ui.CompletedIcon
import app.lesson.ui.CountIcon
import app.lesson.ui.GenreIcon
import app.lesson.ui.NoteIcon
import app.lesson.ui.UnavailableIcon
import app.lesson.ui.LevelIcon
import app.lesson.ui.SubtitleText

@Composable
fun LazyItemScope.ProfileItem(profile: Profile, viewModel: LessonViewModel, onOpen: (LessonViewModel) -> Unit) {
    // The card's callback passes on the same viewModel this item received.
    ProfileCard(profile, viewModel, { onOpen(viewModel) })
}

@Composable
fun LazyItemScope.QueryFieldItem(query: String, content: Content, onAction: (String) -> Unit) {
    // All three QueryField callbacks go to onAction: the typed value, the current query, and
    // content.title.
    QueryField(query, { value: String -> onAction(value) }, { onAction(query) }, { onAction(content.title) })
}

@Composable
fun LazyItemScope.ContentButtonsItem(state: UiState, content: Content, viewModel: LessonViewModel) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Start stays disabled while loading, and for content on the "staging014" channel or with
        // release status "qa_draft". The preview check below repeats the same two data tests, so
        // change both together.
        val enabled = !state.isLoading &&
            content.data["curriculum_channel"] != "staging014" &&
            content.data["release_status"] != "qa_draft"
        Button(onClick = { viewModel.openContent(content) }, modifier = Modifier.weight(1f), enabled = enabled) {
            Text("شروع")
        }
        // Preview is hidden rather than disabled when the channel or status test fails, and
        // appears only for lessons. Once shown, only isLoading controls whether it is enabled.
        if (content.kind == "lesson" &&
            content.data["curriculum_channel"] != "staging014" &&
            content.data["release_status"] != "qa_draft"
        ) {
            OutlinedButton(
                onClick = { viewModel.previewContent(content) },
                modifier = Modifier.weight(1f),
                enabled = !state.isLoading,
            ) {
                Text("پیش‌نمایش")
            }
        }
    }
}

@Composable
fun LazyItemScope.RelatedWordsHeader(content: Content, state: UiState, onPractice: (String) -> Unit) {
    SectionHeader(
        "\u0648\u0627\u0698\u0647\u200c\u0647\u0627 \u0648 \u0639\u0628\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0645\u0631\u062a\u0628\u0637",
        "\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0645\u0639\u0646\u06cc\u060c \u06a9\u0627\u0631\u062a \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646",
    )
    // This is null when the key is absent. A non-string value is turned into text, so 3 becomes
    // "3".
    val level = content.data["level"]?.toString()
    // The practice button needs three things: loaded related words, a level in content.data, and
    // release status "approved_free" or "approved_vip". Any other status, including a missing one,
    // hides the button.
    if (state.relatedWords.isNotEmpty() && level != null &&
        setOf<Any?>("approved_free", "approved_vip").contains(content.data["release_status"])
    ) {
        Button(onClick = { onPractice(level) }, modifier = Modifier.fillMaxWidth()) {
            Text("تمرین واژه‌ها")
        }
    }
}

@Composable
fun ColumnScope.SponsorAdCardBody(item: SponsorAdItem, browserUnavailable: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "\u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u00b7 \u062d\u0627\u0645\u06cc \u0632\u06cc\u062a\u0627\u0631\u0648",
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                item.ad.brand,
                Modifier.weight(1f).padding(start = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // A ratio of 2.5 means a 300dp-wide banner is 120dp tall.
        RemoteImage(
            item.image,
            "\u0628\u0646\u0631 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc " + item.ad.brand,
            Modifier.fillMaxWidth().aspectRatio(2.5f).clip(RoundedCornerShape(12.dp)),
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                item.ad.title,
                Modifier.weight(1f),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The flag is true only when openSponsorLink returns false. A later tap that returns
            // true hides the error text again.
            TextButton(onClick = { browserUnavailable.value = !openSponsorLink(item) }) {
                Text("مشاهده")
            }
        }
        if (browserUnavailable.value) {
            Text(
                "\u0645\u0631\u0648\u0631\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
