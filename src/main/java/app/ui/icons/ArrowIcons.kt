package app.ui.icons

import androidx.compose.runtime.Composer
import app.stories.AcademyScreenHost
import app.stories.LessonViewModel
import app.stories.SavesScreenHost
import app.stories.UiState

object ArrowIcons {
    // --- screens of home and the academy: the router calls them in compiled form ---

    /** Home (route home): [open] takes a content to OpenContent, [navigate] a route. */
    @JvmStatic
    fun homeScreen(state: UiState, viewModel: LessonViewModel, open: Any?, navigate: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.home(state, viewModel, open, navigate, composer)

    /**
     * Bookmarks, languages and catalog/{id}: [open] takes a content, [loadMore] asks for the next
     * page; [title] is the screen's own or, when null, the title of the content shown. Only the
     * bookmarks pass [onItem], which removes a content from the saves.
     */
    @JvmStatic
    fun collectionScreen(
        state: UiState, open: Any?, loadMore: Any?, title: String?, onItem: Any?, back: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = if (onItem != null) SavesScreenHost.bookmarks(state, open, onItem, title, composer)
        else AcademyScreenHost.collection(state, open, action(loadMore), title, action(back), composer)

    /** A unit with its lessons (unit/{id}); a lesson opens through [open] (OpenContent). */
    @JvmStatic
    fun detailScreen(state: UiState, open: Any?, composer: Composer, changed: Int) =
        AcademyScreenHost.unit(state, open, composer)

    /** A callback of the router as a button action: called with nothing, or with null. */
    @Suppress("UNCHECKED_CAST")
    private fun action(callback: Any?): (() -> Unit)? = when (callback) {
        is Function0<*> -> { { callback() } }
        is Function1<*, *> -> { { (callback as (Any?) -> Any?)(null) } }
        else -> null
    }
}
