/*
 * Holds a navigation route with the title and icon shown for it.
 */
package app.stories

data class Destination(val route: String, val title: String, val icon: androidx.compose.ui.graphics.vector.ImageVector)
