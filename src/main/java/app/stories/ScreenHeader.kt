/*
 * Builds the account screens' header: a full-width card holding a row with the mascot drawn at
 * 72dp on one side and a column of three stacked texts beside it. The mascot goes through
 * DrawableArt, which loads the drawable by resource id and paints it straight onto the native
 * canvas.
 */
package app.stories

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The header card of the account screens: brand title, headline and body beside the mascot picture. */
@Composable
fun ScreenHeader(title: String, headline: String, body: String, mascotRes: Int) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            DrawableArt(mascotRes, Modifier.size(72.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
                Text(headline, style = MaterialTheme.typography.titleMedium)
                Text(body, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** A drawable resource of any kind (the art is <shape> placeholders, which painterResource refuses) drawn to fill [modifier]. */
@Composable
fun DrawableArt(resId: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on resId, so the drawable is loaded once and again only when the id changes.
    // getDrawable returns a nullable drawable, and a null one leaves the Canvas blank.
    val art = remember(resId) { context.getDrawable(resId) }
    Canvas(modifier) {
        val drawable = art ?: return@Canvas
        // The bounds are reset on each draw to the canvas size in whole pixels, so the drawable
        // scales to the modifier's area. For example, 72dp at density 2.5 gives 180 by 180.
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
