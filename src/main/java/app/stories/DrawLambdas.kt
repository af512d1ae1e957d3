package app.stories

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw blocks of the app's canvases; [kind] picks one. 24 is the theme section's mark: a plain
 * circle in the first palette's primary colour (placeholder art).
 */
class DrawLambdas(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(palettes[0].primary)
    }
}
