package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lesson.ui.ProgressBar
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Overview

/** The progress through [content]: its title, then, once the overview is loaded, a bar and the lesson count. */
@Composable
fun ContentOverview(content: Content, overview: Overview?) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(content.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        overview?.let {
            ProgressBar(if (it.lessons == 0) 0f else it.completed.toFloat() / it.lessons)
            Text(
                "${it.completed} از ${it.lessons} درس کامل شده",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
