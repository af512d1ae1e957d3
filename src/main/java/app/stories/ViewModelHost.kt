package app.stories

// Out of the build (README): the host reads vm.screenTitle and Screens.TitledScreen, which nothing
// in the sources defines, and its one caller, PanelRenderer, is itself never called.
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alrerio.app.lessonViewModel

@Composable
fun ViewModelHost(vm: LessonViewModel = lessonViewModel(), title: String) {
    val state by vm.uiState.collectAsState()
    Screens.TitledScreen(vm.screenTitle.collectAsState().value) {
        // The subtitle row is omitted while there is no profile.
        TitledText(title, state.profile?.name)
    }
}

