package app.stories

import com.alrerio.app.domain.Profile
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update

internal suspend fun LessonViewModel.signOutAndReset() {
    // The running sync is cancelled and awaited first, so it cannot write sync markers or cache
    // entries after they are cleared below.
    syncJob?.cancelAndJoin()
    repository.signOut()
    lastSyncAt = 0L
    lastSyncKey = ""
    cache.clear()
    _uiState.update { UiState(isLoaded = true, isSignedOut = true) }
}

internal suspend fun LessonViewModel.reset() {
    syncJob?.cancelAndJoin()
    lastSyncAt = 0L
    lastSyncKey = ""
    cache.clear()
    try {
        repository.clearProgress()
    } finally {
        // The state is rebuilt even when clearing fails.
        _uiState.update { UiState(isLoaded = true) }
    }
}

internal suspend fun LessonViewModel.saveCurrentProfile() {
    val profile: Profile? = uiState.value.profile
    // With no profile loaded there is nothing to save.
    if (profile != null) {
        saveProfile(profile, true)
    }
}

internal suspend fun runAction(action: suspend () -> Unit) = action()
