package app.stories

import androidx.navigation.NavHostController
import com.alrerio.app.domain.Content

class ContentOpenHandler(
    private val mode: Int,
    private val viewModel: LessonViewModel,
    private val navController: NavHostController,
) : (Content) -> Unit {
    /**
     * Every content item opens through OpenContent with the shared controller and view model; the
     * router hands one to each screen that lists contents ([mode] 0 to 8).
     */
    override fun invoke(content: Content) {
        OpenContent(navController, viewModel, content)
    }
}
