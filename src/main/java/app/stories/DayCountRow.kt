/*
 * Shows two equal-width header tiles side by side, one with the day count and one with today's
 * mission tally out of three.
 */
package app.stories

import app.lesson.ui.SectionHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IconCache
import app.ui.lesson.BookmarkIcons

/**
 * Both numbers are shown as given with no clamping, so dayLabel 4 would display as "4/3".
 */
class DayCountRow(
    private val dayNumber: Int,
    private val dayLabel: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both headers splits the row evenly after the 10 dp gap, whatever the
            // length of each text.
            SectionHeader(
                dayNumber.toString(),
                "روز پشت\u200cسرهم",
                icon = BookmarkIcons.streakIcon(),
                modifier = Modifier.weight(1f),
            )
            SectionHeader(
                "$dayLabel/3",
                "مأموریت امروز",
                icon = IconCache.missionIcon(),
                modifier = Modifier.weight(1f),
            )
        }
    }
}
