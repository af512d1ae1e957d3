/*
 * Builds a composable for one contest leaderboard slot: a star tile, a position label, a name line
 * and a score line, stacked and centred in a padded column. A null rank still draws the slot with
 * placeholder text, so a caller can lay out fixed positions even when fewer ranks exist.
 */
package app.stories

import app.lesson.ui.IconTile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alrerio.app.R
import com.alrerio.app.data.ContestRank

internal fun contestRankRow(position: Int, rank: ContestRank?): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // First place gets a 48 dp star and every other position 36 dp, so position 1 stands out.
        IconTile(R.drawable.ic_star, Modifier.size(if (position == 1) 48.dp else 36.dp))
        Text(
            "\u0631\u062a\u0628\u0647 $position",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        // The current user's own entry shows a fixed label instead of its alias, and a missing
        // rank shows a dash.
        Text(
            if (rank == null) "\u2014" else if (rank.is_me) "\u0634\u0645\u0627" else rank.alias,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            if (rank == null) "\u0628\u062f\u0648\u0646 \u0631\u062a\u0628\u0647" else "${rank.score} \u062f\u0639\u0648\u062a",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
