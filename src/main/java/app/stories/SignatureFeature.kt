/*
 * Immutable data class that bundles a route string, title, caption and icon.
 */
package app.stories

import androidx.compose.ui.graphics.vector.ImageVector

data class SignatureFeature(
    val route: String,
    val title: String,
    val caption: String,
    val icon: ImageVector,
)
