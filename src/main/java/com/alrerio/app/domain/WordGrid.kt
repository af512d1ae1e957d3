/*
 * Models a square letter grid with a target word path, where each cell has the flat index row *
 * side + column. selection turns two indices into the indices of a straight line between them, and
 * matches checks that line against the path. The check compares letters, not cells, in either
 * reading direction.
 */
package com.alrerio.app.domain

data class WordGrid(
    val cells: List<List<Char>>,
    val path: List<Int>,
    val displayWord: String,
) {
    val side: Int get() = cells.size

    fun matches(start: Int, end: Int): Boolean {
        val selection = selection(start, end)
        if (selection.size != path.size) return false
        fun ordered(indices: List<Int>) = indices.map { index ->
            cells[index / side][index % side]
        }
        val selected = ordered(selection)
        val target = ordered(path)
        return selected == target || selected == target.reversed()
    }

    fun selection(start: Int, end: Int): List<Int> {
        if (start !in 0..<side * side || end !in 0..<side * side) return emptyList()
        val deltaRow = end / side - start / side
        val deltaColumn = end % side - start % side
        val steps = maxOf(kotlin.math.abs(deltaRow), kotlin.math.abs(deltaColumn))
        if (steps == 0) return listOf(start)
        // A move of 2 rows and 1 column is neither straight nor diagonal, so it yields no
        // selection.
        val dominant = deltaRow != 0 && deltaColumn != 0 &&
            kotlin.math.abs(deltaRow) != kotlin.math.abs(deltaColumn)
        if (dominant) return emptyList()
        return (0..steps).map { step ->
            start + (deltaRow / steps) * side * step + (deltaColumn / steps) * step
        }
    }
}
