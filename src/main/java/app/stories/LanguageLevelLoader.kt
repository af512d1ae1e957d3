/*
 * Fills the language and level states once for a signed-in user. The user's saved progress is read
 * on the IO dispatcher, and a content item found by `contentId` can override it. Any ordinary
 * failure sets the defaults "en" and "A1".
 */
package app.stories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageLevelLoader(
    private val userKey: String,
    private val profile: UiState,
    private val repository: LessonViewModel,
    private val contentId: String?,
    private val languageState: MutableState<String>,
    private val levelState: MutableState<String>
) {
    suspend operator fun invoke() {
        // A non-blank language means the states were already filled, so a later call changes
        // nothing.
        if (userKey.isBlank() || profile.guest || languageState.value.isNotBlank()) return
        runCatching {
            // From here on `profile` means the loaded data, which shadows the `UiState` field.
            val profile = withContext(Dispatchers.IO) { repository.progressRepository.loadJson(userKey) }
            val content = contentId?.let { repository.repository.findContent(it) }
            // A null `contentId`, a missing item or a missing key falls back to the profile
            // setting, and any stored value is turned into text with `toString`.
            languageState.value = content?.data?.get("language_code")?.toString()
                ?: profile.settings.language
            levelState.value = content?.data?.get("level")?.toString()
                ?: profile.settings.level
        }.onFailure {
            // Only ordinary exceptions fall back to defaults; cancellation and errors propagate.
            if (it is CancellationException || it !is Exception) throw it
            languageState.value = "en"
            levelState.value = "A1"
        }
    }
}
