/*
 * Turns drag gestures over a square letter grid into cell selections. Drag start, drag movement,
 * drag end and cancel are each handed to a separate action object, and these objects share the
 * same state holders and grid. cellIndexAt converts a pointer offset into a cell index, using the
 * measured size of the pointer-input area.
 */
package app.stories

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.alrerio.app.domain.WordGrid

class WordGridTapHandler(
    private val selection: MutableState<*>,
    private val wordState: MutableState<*>,
    private val startCell: MutableIntState,
    private val endCell: MutableIntState,
    private val scoreState: MutableIntState,
    private val attemptState: MutableIntState,
    private val grid: WordGrid,
) : PointerInputEventHandler {
    /**
     * detectDragGestures keeps suspending and handling successive drags until the pointer-input
     * coroutine is cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = GridDragStart(selection, this, grid, startCell, endCell),
            onDragEnd = GridDragEnd(selection, wordState, startCell, endCell, scoreState, attemptState, grid),
            onDragCancel = IntStateAction(17, startCell, endCell),
            onDrag = GridDrag(selection, this, grid, endCell),
        )
    }

    companion object {
        // Maps a pointer position to the row-major index of the cell under it, or -1 outside the grid.
        @JvmStatic
        fun cellIndexAt(scope: PointerInputScope, grid: WordGrid, offset: Offset): Int {
        val x = offset.x
        val y = offset.y
        // Excluding the right and bottom edges keeps the row and column computed below strictly
        // under grid.side.
        if (x < 0f || y < 0f || x >= scope.size.width || y >= scope.size.height) return -1
        // Example: with a height of 500 px, side 10 and y 249, the row is 249*10/500 = 4.98,
        // truncated to 4; with column 7 the index is 4*10+7 = 47.
        val row = (y * grid.side / scope.size.height).toInt()
        val col = (x * grid.side / scope.size.width).toInt()
        return row * grid.side + col
        }
    }
}
