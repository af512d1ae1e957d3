package app.stories

import androidx.navigation.NavHostController
import com.alrerio.app.domain.Content
import app.stories.ProfileScreens

class ContentOpenHandler(
    private val mode: Int,
    private val viewModel: LessonViewModel,
    private val navController: NavHostController,
) : (Content) -> Unit {
    /**
     * Every content item opens through ProfileScreens.open with the shared controller and view
     * model.
     */
    override fun invoke(content: Content) {
        ProfileScreens.open(navController, viewModel, content)
    }
}
