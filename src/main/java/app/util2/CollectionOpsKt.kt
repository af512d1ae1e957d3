/*
 * Extension helpers that append elements, filter a list in place, and pop the last element,
 * throwing NoSuchElementException when the list is empty.
 */
package app.util2

import java.util.NoSuchElementException

internal fun <T> MutableCollection<T>.appendAll(elements: Iterable<T>) {
    if (elements is Collection<T>) addAll(elements)
    else for (e in elements) add(e)
}

// Compacts the kept elements to the front in place, then trims the tail.
internal fun <T> MutableList<T>.removeWhere(predicate: (T) -> Boolean) {
    var write = 0
    for (read in 0..lastIndex) {
        val e = this[read]
        if (!predicate(e)) { if (write != read) this[write] = e; write++ }
    }
    // Removing from the end backward avoids shifting the remaining elements on each removal.
    if (write < size) for (i in lastIndex downTo write) removeAt(i)
}

internal fun <T> MutableList<T>.removeLastItem(): T = if (isEmpty()) throw NoSuchElementException("List is empty.") else removeAt(lastIndex)
