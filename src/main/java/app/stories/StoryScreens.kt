package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.AlrerioStory

/** The story list's helpers that ActionRunner calls. */
object StoryScreens {
    @JvmStatic
    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    /** Opens [story], or the Plus screen when it is locked: no Plus and not among [unlocked]. */
    @JvmStatic
    fun openStory(vm: LessonViewModel, unlocked: Set<*>, navigate: (String) -> Any?, story: AlrerioStory) {
        navigate(if (!vm.hasVipAccess() && story.id !in unlocked) "plus" else "story/" + story.id)
    }
}
