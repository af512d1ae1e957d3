package app.stories

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.alrerio.app.domain.AlrerioStoryPart

/** One part of a story on its card: kind 0 its text, kind 1 its translation (as the story screen shows them). */
fun StoryPartContent(part: AlrerioStoryPart, kind: Int): @Composable () -> Unit = {
    if (kind == 0) Text(part.text, style = MaterialTheme.typography.titleMedium) else Text(part.translation)
}
