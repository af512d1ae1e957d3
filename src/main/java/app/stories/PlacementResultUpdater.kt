/*
 * Runs one suspend action chosen by kind. Kind 0 logs in with the phone and a String payload, then
 * applies the profile. Any other kind scores the payload for the phone and stores the result in
 * the UI state.
 */
package app.stories

import com.alrerio.app.domain.PlacementResult
import com.alrerio.app.domain.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class PlacementResultUpdater(
    private val viewModel: LessonViewModel,
    private val phone: String,
    private val payload: Any?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val profile: Profile = viewModel.repository.login(phone, payload as String)
                // A profile without a phone number still has to provide one.
                viewModel.applyProfile(profile, profile.phone.isNullOrBlank())
            }
            else -> {
                val repository = viewModel.repository
                // Scoring runs on the Default dispatcher. The state update afterwards runs back on
                // the caller's context.
                val result: PlacementResult = withContext(Dispatchers.Default) {
                    repository.scorePlacement(phone, payload)
                }
                // offline is read from syncFailed only after scoring finishes.
                viewModel.uiStateFlow.update { it.copy(placementResult = result, offline = viewModel.repository.syncFailed) }
            }
        }
    }
}
