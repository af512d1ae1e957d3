package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lesson.ui.GlassCard
import com.alrerio.app.domain.AlrerioStory

/**
 * One story of the list (the compiled form is StoryScreens.StoryItem(story, completed, saved,
 * onClick)): the story's card body in a card that opens it.
 */
@Composable
fun StoryCard(story: AlrerioStory, completedIds: Set<String>, savedIds: Set<String>, onClick: () -> Unit) {
    GlassCard(Modifier.fillMaxWidth(), onClick) { DailyStoryCardBody(story, completedIds, savedIds) }
}
