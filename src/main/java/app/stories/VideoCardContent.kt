/*
 * Renders one classroom video as a Compose card in one of two layouts. One is a text header with
 * title, teacher, course, language, level and description. The other is a cover card with a 16:9
 * image area and a course chip. The ColumnScope invoke picks the layout from mode, while the
 * LazyItemScope overload always wraps the header layout in a GlassCard. Both layouts read the same
 * ClassroomVideo and share the languageNames lookup, where an unknown language becomes an empty
 * segment.
 */
package app.stories

import app.lesson.ui.ImagePlaceholder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import app.lesson.ui.RemoteImage as CoverImage
import com.alrerio.app.R
import com.alrerio.app.domain.ClassroomVideo

/**
 * mode selects the layout only in the ColumnScope entry point; video supplies every text and the
 * cover URL.
 */
class VideoCardContent(
    private val mode: Int,
    private val video: ClassroomVideo,
) {
    @Composable
    operator fun invoke(this_Column: ColumnScope) {
        // Mode 0 gives the header layout; any other value, negative included, gives the cover
        // layout.
        if (mode == 0) {
            this_Column.headerCard()
        } else {
            this_Column.coverCard()
        }
    }

    @Composable
    fun invoke(this_LazyItem: LazyItemScope) {
        // Ignores mode, so list items always show the header layout; headerCard needs a
        // ColumnScope receiver, which GlassCard's content lambda supplies here.
        GlassCard(Modifier.fillMaxWidth(), content = { headerCard() })
    }

    @Composable
    private fun ColumnScope.headerCard() {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = video.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = "مدرس: " + video.teacher,
                color = MaterialTheme.colorScheme.secondary
            )
            // With no languageNames entry the elvis yields an empty middle part, e.g. course
            // Grammar and level B1 give "Grammar ·  · B1".
            Text(
                text = video.course + " · " + (languageNames[video.language]
                        ?: "") + " · " + video.level
            )
            HorizontalDivider()
            // A blank description, whitespace only included, is replaced by a fixed Persian notice
            // so this paragraph is not left empty.
            Text(
                text = if (video.description.isBlank()) "توضیحات این جلسه هنوز ثبت نشده است."
                    else video.description
            )
            Text(
                text = "آموزش رایگان · پخش آنلاین",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun ColumnScope.coverCard() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // 16:9 cover area with a gradient backdrop behind the image or placeholder
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Brush.linearGradient(listOf(Color(0xFF16375A), Color(0xFF281D53)))),
                contentAlignment = Alignment.Center,
            ) {
                // The remote cover is drawn only when isClassroomUrl accepts the URL together with
                // the video id and the "cover" kind; otherwise the classroom placeholder icon is
                // drawn in a 96 dp box.
                if (isClassroomUrl(
                        video.cover_url,
                        video.id,
                        "cover"
                    )
                ) {
                    CoverImage(
                        url = video.cover_url,
                        contentDescription = "جلد " + video.title,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    ImagePlaceholder(R.drawable.ic_feature_classroom, 48, modifier = Modifier.size(96.dp))
                }
                // Declared after the image so the Box draws it on top, pinned to the bottom-start
                // corner as a translucent course chip.
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(10.dp),
                    shape = RoundedCornerShape(28.dp),
                    color = Color(0xB30A1425),
                ) {
                    Text(
                        text = video.course,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        color = Color.White
                    )
                }
            }
            Text(
                text = video.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = video.teacher + " · " + video.course,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Same empty-segment rule for unknown languages as the header card, followed by a
            // fixed Persian suffix.
            Text(
                text = (languageNames[video.language]
                    ?: "") + " · " + video.level + " · رایگان",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.secondary
            )
        }
    }


}
