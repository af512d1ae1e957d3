/*
 * Draws a 66dp top bar below the status bar, with two buttons at opposite ends and a centred logo
 * above a spaced-out caption. The left button goes back through the given NavHostController and
 * shows AccountIcon with style. The right button navigates to the route named by text and also
 * uses text as its label. The logo column comes after the button row inside the Box, so it is
 * drawn on top, in the middle of the bar.
 */
package app.stories

import app.lesson.ui.AccountIcon
import app.lesson.ui.AppLogo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ArenaHeaderContent(onTap: androidx.navigation.NavHostController, text: String, style: UiState) {
    Box(modifier = Modifier.fillMaxWidth().statusBarsPadding().height(66.dp)) {
        // The button row keeps left-to-right order regardless of the app's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // navigateUp pops the current destination off the back stack held by the
                // controller.
                IconButton(onClick = { onTap.navigateUp() }) { AccountIcon(style) }
                // text is both the label and the route, so it must name a destination in the nav
                // graph, or navigate throws.
                IconButton(onClick = { onTap.navigate(text) }) { Text(text = text) }
            }
        }
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            AppLogo(modifier = Modifier.size(34.dp))
            Text(text = "V E N O R A", color = MaterialTheme.colorScheme.secondary, fontSize = 10.sp)
        }
    }
}
