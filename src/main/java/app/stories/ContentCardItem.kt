/*
 * Returns the content lambda for one lazy-list item. It wraps ContentCardBody in a full-width
 * GlassCard and passes callbacks, content and position through unchanged.
 */
package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lesson.ui.SectionBlock as ContentCardBody
import app.lesson.ui.GlassCard
import com.alrerio.app.domain.Content

/**
 * List item that shows [content] inside a full-width glass card.
 */
fun contentCardItem(
    callbacks: ReadingSection,
    content: Content,
    position: Int
): @Composable LazyItemScope.() -> Unit = {
    GlassCard(Modifier.fillMaxWidth()) {
        // The padding is applied inside the card, so the card keeps its full width while the body
        // is inset by 16 dp.
        Column(Modifier.padding(16.dp)) {
            ContentCardBody(callbacks, content, position)
        }
    }
}
