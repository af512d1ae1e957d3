package app.stories

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the lesson's button that opens the tutor chat on the lesson (bot/lesson/{id}). */
object LessonActionLabels {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("از مربی بپرس") }
}
