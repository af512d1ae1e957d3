/*
 * Renders the mission or mistake entry at index, each inside a full-width ItemContainer. Both card
 * types receive the same SignatureStore and the shared integer selection state. Any selection they
 * make therefore lives outside this class.
 */
package app.stories

import app.lesson.ui.StoryIcon
import app.lesson.ui.PracticeIcon
import app.lesson.ui.NoteIcon
import app.lesson.ui.LessonIcon
import app.lesson.ui.DefaultMissionIcon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioMission
import com.alrerio.app.domain.AlrerioMistake

/**
 * kind 0 casts every item to AlrerioMission and any other kind casts to AlrerioMistake; an item of
 * the wrong type throws ClassCastException.
 */
internal class MissionOrMistakeItem(
    private val kind: Int,
    private val items: List<Any>,
    private val repository: SignatureStore,
    private val selectionState: MutableIntState
) {
    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
            0 -> {
                val mission = items[index] as AlrerioMission
                // The mission id decides which icon the card shows.
                val icon = when {
                    mission.id.contains("story") -> StoryIcon
                    mission.id.contains("practice") -> PracticeIcon
                    mission.id.contains("note") -> NoteIcon
                    mission.id.contains("lesson") -> LessonIcon
                    else -> DefaultMissionIcon
                }
                ItemContainer(Modifier.fillMaxWidth()) {
                    MissionCard(mission, repository, icon, selectionState)
                }
            }
            else -> {
                // Mistakes take no icon; the body only gets the item, the repository and the
                // selection state.
                val mistake = items[index] as AlrerioMistake
                ItemContainer(Modifier.fillMaxWidth()) {
                    MistakeCardBody(mistake, repository, selectionState)
                }
            }
        }
    }
}
