/*
 * Returns a result tied to the stored ExoPlayer, chosen by kind: kinds 0, 2 and any other value
 * build an F2.F from a Context and attach the player, with 2 and other values also enabling the
 * subtitle button. Kind 1 reattaches the player to an existing F2.F, and kind 3 returns A.B_2(2,
 * player).
 */
package app.stories

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class PlayerViewFactory(
    val player: ExoPlayer,
    val kind: Int,
) : p4.c_2 {
    override fun invoke(o: Any?): Any {
        val value = o
        val unit = b4.p_2.a
        return when (kind) {
            0 -> {
                val context = value as Context
                F2.F(context).also { contextResult ->
                    contextResult.setPlayer(player)
                }
            }
            1 -> {
                val view = value as F2.F
                // Kind 1 only updates the given view and returns b4.p_2.a, not the view.
                view.setPlayer(player)
                unit
            }
            2 -> {
                val context = value as Context
                F2.F(context).also { contextResult ->
                    contextResult.setPlayer(player)
                    contextResult.setShowSubtitleButton(true)
                }
            }
            // Kind 3 ignores the argument entirely.
            3 -> A.B_2(2, player)
            else -> {
                val context = value as Context
                F2.F(context).also { contextResult ->
                    contextResult.setPlayer(player)
                    contextResult.setShowSubtitleButton(true)
                }
            }
        }
    }
}
