/*
 * Shows a placement test result as one centered card inside a scrolling list: an avatar, a heading
 * with the language spec's title, the score and the recommended starting level. The card is the
 * list's only item.
 */
package app.stories

import app.lesson.ui.PetAvatar
import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.PlacementResult

@Composable
private fun PlacementResultContent(screenState: LanguageSpec, result: PlacementResult, paddingValues: PaddingValues) {
    // The caller's paddingValues are applied first, so the 16dp horizontal inset sits inside them.
    // contentPadding keeps 16dp above and below the card inside the scroll area, not around it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        item {
            GlassCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(22.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    PetAvatar(modifier = Modifier.size(118.dp))
                    Text(
                        "نتیجه تعیین سطح ${screenState.title}",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Center,
                    )
                    // The score is printed as-is with the Persian percent sign after it, with no
                    // rounding or clamping here; a score of 72 shows as 72٪.
                    Text(
                        "${result.score}٪",
                        style = MaterialTheme.typography.headlineLarge,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    // recommended_level is interpolated directly, so the level's string form is
                    // what the user reads.
                    Text(
                        "سطح پیشنهادی شروع: ${result.recommended_level}",
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
