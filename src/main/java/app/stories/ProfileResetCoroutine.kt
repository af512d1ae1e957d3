/*
 * Provides three suspend view-model actions that reset or save learner state, and a callable class
 * that picks one of them by mode. Both resets cancel and await any running load first, so that
 * load cannot write into the state rebuilt at the end.
 */
package app.stories

import com.alrerio.app.domain.Profile
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update

internal suspend fun LessonViewModel.signOutAndReset() {
    loadJob?.cancelAndJoin()
    // Read before signing out so that the cache cleared below belongs to the user who was signed
    // in.
    val userId = repository.currentUserId
    repository.signOut()
    lastProfileRefreshAt = 0L
    lastProfileId = null
    repository.localStore.clearCacheFor(userId)
    uiStateFlow.update { UiState(starting = false) }
}

internal suspend fun LessonViewModel.reset() {
    loadJob?.cancelAndJoin()
    lastProfileRefreshAt = 0L
    lastProfileId = null
    repository.localStore.clearCacheFor(repository.currentUserId)
    try {
        repository.clearProgress()
    } finally {
        // The state is rebuilt even when clearing fails.
        uiStateFlow.update { UiState(starting = false) }
    }
}

/**
 * Does nothing when no profile is loaded.
 */
internal suspend fun LessonViewModel.saveCurrentProfile() {
    val profile: Profile? = uiState.value.profile
    if (profile != null) {
        syncLearner(profile, true)
    }
}

internal suspend fun runAction(action: suspend () -> Unit) = action()

/** One of the resets above as a view-model action: 0 signs out, 1 clears progress, else saves the profile. */
class ProfileResetCoroutine(
    private val viewModel: LessonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : suspend () -> Unit {
    // Any mode other than 0 or 1, including negative values, falls through to the save branch.
    override suspend fun invoke() = when (mode) {
        0 -> viewModel.signOutAndReset()
        1 -> viewModel.reset()
        else -> viewModel.saveCurrentProfile()
    }
}
