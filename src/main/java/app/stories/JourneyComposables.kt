/*
 * Renders one of three journey summary layouts chosen by the constructor's index, reading counts
 * and coins from the WeekStats passed in. Content switches on index: 0 and 1 each draw two equally
 * wide stat tiles, 2 draws a coin row with an icon, and any other value wraps the coin row in a
 * GlassCard. The card case builds a second instance with index 2 instead of repeating the row
 * code. The companion holds a start-button label that needs neither stats nor index.
 */
package app.stories

import app.lesson.ui.StatTile as SummaryCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.GlassCard
import com.alrerio.app.data.WeekStats
import com.alrerio.app.domain.ArenaGame

/**
 * Journey summary rows and the coin card; [index] selects which one is shown.
 */
class JourneyComposables(
  private val stats: WeekStats,
  private val index: Int
) {
  @Composable
  fun Content() {
    // Any index outside 0..2, negative ones included, falls to the else branch; for example 5
    // gives the coin row inside a GlassCard.
    when (index) {
      0 -> {
        // Both tiles get weight(1f), so after the 10dp gap they split the remaining width equally
        // whatever their text length.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
          // Each count is converted to a string for display; the labels are fixed literals, so the
          // same label shows for every stats value.
          SummaryCard(
              stats.missions.toString(),
              "\u0645\u0623\u0645\u0648\u0631\u06cc\u062a",
              a.a_2.y(),
              Modifier.weight(1f)
          )
          SummaryCard(
              stats.stories.toString(),
              "\u062f\u0627\u0633\u062a\u0627\u0646",
              Q4.l_2.C(),
              Modifier.weight(1f)
          )
        }
      }
      1 -> {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
          SummaryCard(
              stats.notes.toString(),
              "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a",
              Q4.l_2.D(),
              Modifier.weight(1f)
          )
          // Unlike the other three tiles, this one takes a stock Material icon rather than an icon
          // from a getter call.
          SummaryCard(
              stats.mastered.toString(),
              "\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647",
              Icons.Filled.DoneAll,
              Modifier.weight(1f)
          )
        }
      }
      2 -> {
        // Only padding is set here, not fillMaxWidth, so the row is as wide as its icon and text
        // plus padding.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
              Icons.Filled.Diamond,
              contentDescription = null,
              tint = MaterialTheme.colorScheme.secondary
          )
          Column {
            // The coin count is inserted before a fixed "StarCoin" suffix; a count of 0 shows as
            // "0 StarCoin".
            Text("${stats.coins} StarCoin", fontWeight = FontWeight.Bold)
            Text(
                "\u0627\u0639\u062a\u0628\u0627\u0631 \u067e\u06cc\u0634\u0631\u0641\u062a Journey \u0648 \u067e\u0627\u062f\u0627\u0634\u200c\u0647\u0627\u06cc \u0631\u0648\u0632\u0627\u0646\u0647",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
          }
        }
      }
      else -> {
        GlassCard(Modifier.fillMaxWidth()) {
          // Index 2 is handled by a direct branch, so this nested call draws just the coin row and
          // cannot reach the else branch again.
          JourneyComposables(stats, 2).Content()
        }
      }
    }
  }

  companion object {
    /** The label of a journey unit's start button (JourneyUnitCard): the unit's route opens its Boss Challenge. */
    val startButtonLabel: @Composable RowScope.() -> Unit = { Text(ArenaGame.BOSS.title) }
  }
}
