/*
 * Runs startup for a logged-in user. It refreshes the profile first, then stores the theme and
 * syncs the learner, billing and subscription. It always clears the starting flag at the end. UI
 * state changes go through a compare-and-set retry loop.
 */
package app.stories

import android.util.Log

import java.io.IOException

import kotlinx.coroutines.launch

internal suspend fun startupCoroutine(viewModel: LessonViewModel) {
    try {
        if (viewModel.repository.isLoggedIn) {
            val profile = viewModel.repository.refreshProfile()
            updateUi(viewModel) { it.copy(profile = profile) }
            viewModel.preferences.storeValue(profile.theme)
            viewModel.syncLearner(profile, refresh = true)

            val billingManager = viewModel.billingManager
            // The billing connection is launched in the billing manager's own scope, so startup
            // does not wait for it.
            billingManager.scope.launch { billingManager.connect() }
            viewModel.refreshSubscription()

            try {
                viewModel.learningActions.synchronize()
            } catch (e: IOException) {
                // Sync failures do not block startup
            }
        }
    } catch (throwable: Exception) {
        Log.e("ALRERIO111", "startup=${throwable.javaClass.simpleName}", throwable)
        // An error message is shown only when no profile has been loaded yet.
        if (viewModel.uiState.value.profile == null) {
            updateUi(viewModel) { it.copy(message = viewModel.errorMessageFor(throwable)) }
        }
    } finally {
        updateUi(viewModel) { it.copy(starting = false) }
    }
}

private inline fun updateUi(viewModel: LessonViewModel, transform: (UiState) -> UiState) {
    val state = viewModel.uiStateFlow
    while (true) {
        val current = state.value
        // If another update wins the race, transform runs again on the fresher state.
        if (state.compareAndSet(current, transform(current))) {
            return
        }
    }
}
