/*
 * Draws settings chips: a local on/off chip, an assist chip whose label shows the current
 * settings, and a reduced-motion chip. The last two send their clicks to ArenaRequest objects
 * built from the repository, key and two extra states; the two objects differ only in their last
 * argument. Any variant other than 0 runs variant 0 once inside a FlowRow so the chips wrap.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.domain.UltimateSettings
import kotlinx.coroutines.CoroutineScope

/** Settings chips; variant 0 draws the chips, any other variant wraps them in a flow row. */
@OptIn(ExperimentalLayoutApi::class)
class SettingsRowContent(
    val toggleState: MutableState<Boolean>,
    val viewModel: CoroutineScope,
    val preferences: ProgressRepository,
    val key: String,
    val settings: UltimateSettings,
    val secondaryState: MutableState<Boolean>,
    val tertiaryState: MutableState<Boolean>,
    val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                FilterChip(
                    selected = toggleState.value,
                    onClick = remember(toggleState) { { toggleState.value = !toggleState.value } },
                    label = SettingsChipSlots.toggleLabel,
                )
                // Remembered only on the scope, repository and key, so a new secondaryState or
                // tertiaryState instance alone keeps the old handler with the earlier states.
                val reset = remember(viewModel, preferences, key) {
                    ArenaRequest(preferences, key, z4.u_2.of(viewModel), secondaryState, tertiaryState, 0)
                }
                AssistChip(
                    onClick = reset::invoke,
                    label = { SettingsChipLabel(settings) },
                )
                // The selection mirrors settings rather than local state, so the chip changes only
                // once the caller passes updated settings.
                val reducedMotion = settings.reducedMotion
                val motionAction = remember(viewModel, preferences, key) {
                    ArenaRequest(preferences, key, z4.u_2.of(viewModel), secondaryState, tertiaryState, 1)
                }
                FilterChip(
                    selected = reducedMotion,
                    onClick = motionAction::invoke,
                    label = SettingsChipSlots.reducedMotionLabel,
                )
            }

            else -> FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Passing 0 makes the nested call draw the chips, so the recursion stops after one
                // level.
                SettingsRowContent(
                    toggleState,
                    viewModel,
                    preferences,
                    key,
                    settings,
                    secondaryState,
                    tertiaryState,
                    0,
                )(this)
            }
        }
    }
}
