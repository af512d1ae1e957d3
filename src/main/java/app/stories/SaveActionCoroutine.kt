/*
 * Saves lesson completion, profile name and theme, and learner details, each ending with a
 * copy-based update of uiStateFlow. completeLesson records a guest score locally when the lesson
 * matches the loaded detail and passes isGuestPlayable. Otherwise it calls
 * learningActions.complete and, on a non-negative result, reloads progress and profile from
 * repository and pushes the rows.
 */
package app.stories

import app.lessons.isGuestPlayable
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.domain.LearnerDetails
import kotlinx.coroutines.flow.update

/** Mark a lesson complete — works for both authenticated and guest users. */
suspend fun LessonViewModel.completeLesson(lessonId: String) {
    val state = uiStateFlow
    val local = repository
    val current = uiState.value
    // A guest whose lesson is not the loaded detail, or is not guest-playable, falls through to
    // the authenticated path below.
    if (current.guest) {
        val lesson = current.detail?.takeIf { it.id == lessonId }
        if (lesson != null && isGuestPlayable(lesson)) {
            val saved = repository.recordGuestScore(lessonId, 100)
            // The activity is only counted the first time the lesson is completed.
            if (current.progress.none { it.content_id == lessonId && it.completed }) {
                signatureStore.addActivity("lesson")
            }
            state.update {
                it.copy(
                    message = "پیشرفت مهمان روی این دستگاه ذخیره شد.",
                    progress = saved
                )
            }
            return
        }
    }
    // When ensureNotBlocked returns false, nothing is recorded and no message is set.
    if (!ensureNotBlocked()) return

    val progress = learningActions.complete(lessonId)
    signatureStore.addActivity("lesson")
    state.update {
        it.copy(
            message = if (progress < 0) "پیشرفت روی دستگاه ذخیره شد و پس از اتصال همگام می\u200cشود." else "درس کامل شد و پیشرفت ذخیره شد."
        )
    }
    // A negative result matches the saved-for-later-sync message, so the reload and push below are
    // skipped.
    if (progress < 0) {
        return
    }
    val rows = local.getProgress()
    val profile = local.refreshProfile()
    local.pushProgress(rows)
    // A higher level after the completion opens the level-up dialog.
    state.update {
        // With no profile in state, previousLevel equals the new level and levelUp is unchanged;
        // from level 3 to a refreshed 4, levelUp becomes 4.
        val previousLevel = it.profile?.level ?: profile.level
        it.copy(profile = profile, progress = rows, levelUp = if (profile.level > previousLevel) profile.level else it.levelUp)
    }
}

/**
 * Persist a custom display name and theme locally, keyed by the signed-in user.
 */
suspend fun LessonViewModel.saveProfileName(input: String, theme: String) {
    val safe = repository
    val cleaned = input.trim()
    if (cleaned.isBlank()) return
    // A theme not in safe.themes is replaced by "Purple Galaxy".
    val normalizedTheme = theme.takeIf { it in safe.themes } ?: "Purple Galaxy"
    if (safe.currentUserId.isNotBlank() && safe.currentUserId != "guest") {
        safe.prefs.edit()
            .putString("name:${safe.currentUserId}", cleaned)
            .putString("theme:${safe.currentUserId}", normalizedTheme)
            .apply()
    }
    // This runs even when the prefs write above was skipped for a blank or "guest" id.
    preferences.storeValue(normalizedTheme)
    uiStateFlow.update {
        it.copy(
            profile = it.profile?.copy(name = cleaned, theme = normalizedTheme),
            message = "تنظیمات این دستگاه ذخیره شد."
        )
    }
}

/** Persist required learner detail fields, then run [onDone]. */
suspend fun LessonViewModel.syncLearnerDetails(input: LearnerDetails, onDone: () -> Unit) {
    val previous = uiState.value
    val user = previous.profile ?: return
    if (previous.guest || previous.learnerStatus !in listOf("required", "ready")) return
    val uid = user.id
    val local = repository
    val record = local.saveLearnerDetails(uid, input)
    // The profile may change during the suspending save, so the record applies only if the id
    // still matches; onDone runs either way.
    uiStateFlow.update { current ->
        if (current.profile?.id == user.id) {
            current.copy(
                learner = record,
                learnerStatus = "ready",
                message = null
            )
        } else {
            current
        }
    }
    onDone()
}
