/*
 * Renders step four of the planner as a card where the user toggles priority skills and then
 * saves. PlannerSkillsCard wraps the content in a GlassCard. The content reads and writes the
 * shared MutableState of planner settings, and each chip tap replaces the settings with a copy
 * that has that skill added or removed. Saving writes the settings under "planner_v2" and then
 * increments the shared step counter.
 */
package app.stories

import app.lesson.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioPlannerSettings

@Composable
internal fun LazyItemScope.PlannerSkillsCard(repository: SignatureStore, state: MutableState<AlrerioPlannerSettings>, step: MutableIntState) {
    GlassCard(modifier = Modifier.fillMaxWidth()) { PlannerSkillsContent(repository, state, step) }
}

@Composable
private fun ColumnScope.PlannerSkillsContent(repository: SignatureStore, state: MutableState<AlrerioPlannerSettings>, step: MutableIntState) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("۴. مهارت\u200Cهای اولویت\u200Cدار", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("حداقل دو مهارت انتخاب کن؛ برنامه روزانه بر اساس همین انتخاب\u200Cها ساخته می\u200Cشود.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        // Lays the skills out two to a row; with five skills the rows hold 2, 2 and 1 chips.
        plannerSkills.toList().chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                row.forEach { (id, label) ->
                    val selected = id in state.value.focusSkills
                    // The selected flag is captured during composition, so a click removes the id
                    // if the chip was drawn selected and adds it otherwise; copy keeps the other
                    // settings as they were.
                    FilterChip(selected = selected, onClick = { state.value = state.value.copy(focusSkills = if (selected) state.value.focusSkills - id else state.value.focusSkills + id) }, label = { Text(label) }, modifier = Modifier.weight(1f))
                }
                // A lone chip in the last row gets an equal-weight spacer, so it keeps half the
                // width like the chips in full rows.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        // The button stays disabled until at least two skills are chosen, as the prompt above
        // requires; the settings are saved before the step advances.
        Button(onClick = { repository.saveJson(state.value, "planner_v2"); step.intValue = step.intValue + 1 }, enabled = state.value.focusSkills.size >= 2, modifier = Modifier.fillMaxWidth().height(52.dp)) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
