/*
 * Draws a full-width bar with one clickable cell per entry of navItems; each cell stacks an icon
 * over a one-line title, both tinted secondary when the entry's route equals selectedId, and a tap
 * hands that route to onSelect.
 */
package app.stories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bottom navigation bar; the item whose id equals [selectedId] is highlighted.
 */
class SelectableOptionsContent(
    private val selectedId: String,
    private val onSelect: (id: String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            shadowElevation = 0.dp,
        ) {
            // navigationBarsPadding comes before height, so the inset is added outside the 68dp;
            // the inner 5dp vertical padding then leaves 58dp for the cells.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .height(68.dp)
                    .padding(horizontal = 4.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (item in navItems) {
                    // Matching is exact string equality, so an id equal to no route highlights
                    // nothing, and every entry sharing the same route is highlighted.
                    val selected = selectedId == item.route
                    // Equal weights give each of n entries 1/n of the width left after the 4dp
                    // side padding; clip precedes clickable so the press ripple stays inside the
                    // 14dp corners, and the remembered click lambda is rebuilt only when onSelect
                    // or item changes.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(14.dp))
                            .clickable(onClick = remember(onSelect, item) { { onSelect(item.route) } }),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // contentDescription reuses the title so the icon is announced by name;
                        // the tint follows the same selected rule as the text below.
                        Icon(
                            imageVector = item.icon,
                            contentDescription = item.title,
                            modifier = Modifier.size(22.dp),
                            tint = if (selected) {
                                MaterialTheme.colorScheme.secondary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                        )
                        Spacer(Modifier.height(3.dp))
                        // maxLines = 1 keeps a long title from wrapping onto a second line inside
                        // the fixed bar height.
                        Text(
                            text = item.title,
                            color = if (selected) {
                                MaterialTheme.colorScheme.secondary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            fontSize = 10.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
