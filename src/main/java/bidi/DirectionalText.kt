package bidi

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** Text laid out in [direction] inside the app's RTL layout, e.g. a phone number left-to-right. */
@Composable
fun DirectionalText(text: String, direction: LayoutDirection) {
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Text(text)
    }
}
