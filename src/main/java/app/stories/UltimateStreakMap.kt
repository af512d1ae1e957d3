package app.stories

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.lesson.ui.InfoChip
import app.lesson.ui.checkCircleIcon
import com.alrerio.app.domain.UltimateProgress

/**
 * The streak row of ProgressSummaryContent: one chip per day key (ISO date) in [days], marked when
 * that day of [progress] was active.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun UltimateStreakMap(days: List<String>, progress: UltimateProgress): @Composable FlowRowScope.() -> Unit = {
    for (key in days) {
        val active = progress.days[key]?.active == true
        InfoChip(key.substringAfterLast('-'), if (active) checkCircleIcon() else null)
    }
}
