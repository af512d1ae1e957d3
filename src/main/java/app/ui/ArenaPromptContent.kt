package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection

/** An arena prompt's question, laid out in the direction of the language it asks in. */
@Composable
fun ArenaPromptContent(question: String, direction: LayoutDirection) {
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Text(question, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}
