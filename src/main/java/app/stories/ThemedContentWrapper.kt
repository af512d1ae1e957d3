/*
 * Places the caller's column content straight into a plain Column, with no modifier or
 * arrangement, so children stack with the defaults.
 */
package app.stories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ThemedContentWrapper(
    content: @Composable ColumnScope.() -> Unit
) = Column(
    // ─── Content Area ─────────────────────────────────────────────────
    content = content
)
