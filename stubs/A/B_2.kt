// Stands for the R8-merged lambda class (class id 2) that onDispose { player.release() } builds in
// a DisposableEffect over a player: the DisposableEffectResult that releases it, as the app's
// other player effects do.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

@Suppress("UNUSED_PARAMETER")
class B_2(classId: Int, private val player: Player) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
