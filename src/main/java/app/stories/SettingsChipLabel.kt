package app.stories

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.alrerio.app.domain.UltimateSettings

/**
 * The label of the deck's skin chip (the chip moves to the next skin): the name of the skin
 * settings.skin picks, clamped into the palette list as the flash card clamps it.
 */
@Composable
fun SettingsChipLabel(settings: UltimateSettings) {
    Text(StudyScreens.themePalettes[settings.skin.coerceIn(StudyScreens.themePalettes.indices)].first)
}
