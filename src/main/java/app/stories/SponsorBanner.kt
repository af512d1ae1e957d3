/*
 * Shows a sponsor banner once an ad arrives for the slot. The ad, loading and failed holders are
 * keyed on slot, so a new slot starts them afresh. The effect keyed on viewModel and slot runs
 * SponsorAdLoader, which receives the ad and loading holders, and nothing is drawn until an ad is
 * set.
 */
package app.stories

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The sponsor banner of [slot]: SponsorAdLoader polls the slot while the banner is on screen;
 * tapping opens the target (ActionRunner), the close button hides the ad shown.
 */
@Composable
fun SponsorBanner(viewModel: LessonViewModel, slot: String) {
    val ad = remember(slot) { mutableStateOf<SponsorDisplay?>(null) }
    val loading = remember(slot) { mutableStateOf(true) }
    val failed = remember(slot) { mutableStateOf(false) }
    LaunchedEffect(viewModel, slot) { SponsorAdLoader(viewModel, slot, ad, loading)() }
    val shown = ad.value ?: return
    // Keyed on the shown ad, so the close button hides only that ad, and a different ad starts
    // visible again.
    val visible = remember(shown) { mutableStateOf(true) }
    if (!visible.value) return
    val context = LocalContext.current
    Box(Modifier.fillMaxWidth()) {
        // Height follows width at 960:384. For example, a 360dp-wide banner is 144dp tall.
        Image(
            bitmap = shown.bitmap,
            contentDescription = shown.ad.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(960f / 384f)
                .clickable { ActionRunner(shown, context, visible, failed).a() },
        )
        IconButton(onClick = { visible.value = false }, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Filled.Close, contentDescription = "بستن")
        }
    }
}
