package app.stories

// Split off SetStateCallback.kt, out of the build (README): kind 1 reads the enum
// ShowcaseNativeOption and kinds 6 and 7 a search field SearchField(state, kind), which nothing
// defines in such a shape.
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

internal fun setListState(state: MutableState<Any?>, kind: Int, value: Any?) {
    when (kind) {
        // Kinds 1 to 3 take an index. An index out of range throws instead of being clamped.
        1 -> state.value = ShowcaseNativeOption.entries[value as Int].name
        // A LazyListScope comes in here, not a value. The search field is written first, then
        // one row per language.
        6 -> {
            val languages = languageNames.entries.toList()
            (value as LazyListScope).apply {
                item { SearchField(state, 5) }
                items(languages) { (code, language) ->
                    LanguageListItemContent(state, code, language)
                }
            }
        }
        7 -> {
            val levels = levelCodes
            (value as LazyListScope).apply {
                item { SearchField(state, 7) }
                items(levels) { level ->
                    LanguageListItemContent(state, level)
                }
            }
        }
    }
}

