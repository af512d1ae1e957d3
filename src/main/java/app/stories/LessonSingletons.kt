package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The journey card's fixed button label (LessonListContent): its button opens academy-today. */
object LessonSingletons {
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("آکادمی امروز") }
}
