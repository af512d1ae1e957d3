/*
 * Small stories composables: a full-width Lesson button that asks the view model to refresh, plus
 * two wrappers that pass state and viewModel on unchanged to StoriesOverview and StoriesList.
 */
package app.stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.sections.StoriesList
import app.sections.StoriesOverview

@Composable
private fun invoke(state: UiState, viewModel: LessonViewModel) {
    // Keyed on viewModel, so the same click lambda is kept across recompositions until the view
    // model changes.
    val onClick = remember(viewModel) { { viewModel.refresh() } }
    // Disabled while state.isLoading is true.
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isLoading
    ) {
        Text("Lesson")
    }
}

@Composable
private fun StoriesOverviewItem(state: UiState, viewModel: LessonViewModel) {
    StoriesOverview(state, viewModel)
}

@Composable
private fun StoriesListItem(state: UiState, viewModel: LessonViewModel) {
    StoriesList(state, viewModel)
}
