/*
 * Renders a lazy list with a header item, a LanguageTabs item and one ContentItemLabel per code in
 * a fixed list of six language codes, passing selectedTab and expandedItems through unchanged.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
fun LessonLanguageList(
    selectedTab: Int,
    expandedItems: Set<String>,
    titlesById: Map<String, String>,
    descriptionsById: Map<String, String>
) {
    LazyColumn {
        item { LanguageListHeader() }
        item { LanguageTabs(selectedTab, expandedItems) }
        val languageCodes = listOf("en", "tr", "ar", "fr", "es", "de")
        // A code missing from either map passes null for that value.
        items(languageCodes) { code ->
            ContentItemLabel(code, titlesById[code], descriptionsById[code])
        }
    }
}
