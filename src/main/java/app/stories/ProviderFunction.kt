package app.stories

import androidx.navigation.NavHostController
import com.alrerio.app.domain.Content

/**
 * The open-item callback the router hands a screen (home, bookmarks, catalog, academy today,
 * journey, unit, languages, language home, practice hub; [kind] 0 to 8 in that order). Every kind
 * opens the content through OpenContent, which picks its route.
 */
class ProviderFunction(
    val kind: Int,
    val viewModel: LessonViewModel,
    val navController: NavHostController,
) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        OpenContent(navController, viewModel, content as Content)
        return Unit
    }
}
