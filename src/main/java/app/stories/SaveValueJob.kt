package app.stories

import com.alrerio.app.data.ProgressRepository

/**
 * The review-settings save StoryInputCallback hands to dismissAndNavigate: kind 0 sets the
 * language of [profileId]'s settings to [value], any other kind the level.
 */
internal fun SaveValueJob(repository: ProgressRepository, profileId: String, value: String, kind: Int): suspend () -> Unit = {
    repository.updateProgress(profileId) {
        it.copy(settings = if (kind == 0) it.settings.copy(language = value) else it.settings.copy(level = value))
    }
}
