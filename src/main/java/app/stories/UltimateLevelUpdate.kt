/*
 * Returns a copy of the given UltimateSettings with only level replaced by the stored string.
 */
package app.stories

import com.alrerio.app.domain.UltimateSettings

class UltimateLevelUpdate(
    val level: String,
) : (UltimateSettings) -> UltimateSettings {
    override fun invoke(settings: UltimateSettings): UltimateSettings {
        return settings.copy(level = this.level)
    }
}
