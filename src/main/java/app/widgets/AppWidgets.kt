package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.lesson.ui.GlassCard
import app.lesson.ui.GradientButton
import app.lesson.ui.ProfileAvatar

/** The kit's widgets under the names the profile and navigation screens use; each hands on to the kit (app.lesson.ui). */
object AppWidgets {
    fun languageIcon(): ImageVector = Icons.Filled.Language

    @Composable
    fun Avatar(name: String, size: Int) = ProfileAvatar(name, size)

    @Composable
    fun ProgressBar(progress: Float) = app.lesson.ui.ProgressBar(progress)

    /** A glass panel holding the given content. */
    @Composable
    fun CollapsibleSection(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = GlassCard(modifier, content = content)

    @Composable
    fun NavigateButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true) = GradientButton(text, onClick, modifier, enabled)
}
