// Stands for androidx.compose.ui.text.font.ResourceFont as Font(resId, weight, style,
// variationSettings) builds it, resId and style constant: the app's font resource is not among the
// sources, so the font hands on to the device's sans-serif family with the same weight and settings.
package L0

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

fun y_2(weight: FontWeight, variationSettings: FontVariation.Settings): Font =
    Font(DeviceFontFamilyName("sans-serif"), weight, variationSettings = variationSettings)
