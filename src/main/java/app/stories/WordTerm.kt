package app.stories

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.stories.BidiIsolation.isolateBidi
import app.ui.lesson.WordPronunciation
import com.alrerio.app.domain.Word

/** The term on the face of a word card. */
@Composable
internal fun WordTerm(word: Word) {
    Text(word.word, fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.headlineMedium)
}

/** Under the term: its pronunciation when it has one, and the word read aloud in [language]. */
@Composable
internal fun WordMeta(word: Word, language: String) {
    if (word.pronunciation.isNotBlank()) {
        Text(isolateBidi(word.pronunciation), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    WordPronunciation(word, language)
}
