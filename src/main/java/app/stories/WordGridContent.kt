/*
 * Draws a letter grid that fills the available width in a square area, one row per entry in
 * grid.cells and one cell per character. Two shared state objects, isLocked and the selection
 * states, feed both a remembered drag handler installed through pointerInput and a remembered
 * click object for each cell. Cells listed in foundCells get the primaryContainer background.
 * While isLocked is true, the per-cell clicks are disabled.
 */
package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alrerio.app.domain.WordGrid

internal fun WordGridContent(
    grid: WordGrid,
    isLocked: MutableState<Boolean>,
    startCell: State<Int?>,
    endCell: State<Int?>,
    selectedWords: MutableState<List<Int>>,
    hintCell: State<Int?>,
    onCellTap: State<Int?>,
    foundCells: List<Int>,
): @Composable () -> Unit = {
    val locked = isLocked.value
    // Drag selection across the grid; restarted whenever the grid or the lock flag changes
    val dragHandler = remember(grid, isLocked, startCell, endCell, selectedWords, hintCell) {
        // The handler is also passed as pointerInput's key, so a new handler instance restarts the
        // pointer gesture block.
        WordGridDragHandler(isLocked, selectedWords, startCell, onCellTap, endCell, hintCell, grid)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .pointerInput(grid, locked, dragHandler)
    ) {
        grid.cells.forEachIndexed { rowIndex, row ->
            Row(Modifier.weight(1f)) {
                // Cells are numbered row by row as side * row + column; with side 5, the cell at
                // row 2, column 3 is index 13.
                row.forEachIndexed { columnIndex, char ->
                    val cellIndex = grid.side * rowIndex + columnIndex
                    // foundCells is scanned with contains for every cell on each recomposition.
                    val foundColor = if (foundCells.contains(cellIndex)) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
                    // Reading isLocked here makes each cell's enabled flag follow the lock on
                    // recomposition.
                    val interactive = !isLocked.value
                    // The click label uses 1-based row and column numbers for accessibility
                    // services.
                    val clickLabel = "\u0631\u062f\u06cc\u0641 ${rowIndex + 1} \u0633\u062a\u0648\u0646 ${columnIndex + 1}"
                    val onClick = remember(startCell, cellIndex, isLocked, endCell, grid, selectedWords, hintCell) {
                        // Keyed on the cell index and the shared states, so the same click object
                        // is reused across recompositions until one of those keys changes.
                        WordGridCellClick(cellIndex, startCell, grid, isLocked, endCell, selectedWords, hintCell, onCellTap)
                    }
                    // Weight 1 inside each weighted row gives every cell an equal share of the
                    // row's width and of the grid's height.
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(2.dp)
                            .background(foundColor, RoundedCornerShape(6.dp))
                            .clickable(enabled = interactive, onClickLabel = clickLabel, onClick = onClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(char.toString(), fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
}
