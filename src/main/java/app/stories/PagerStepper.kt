/*
 * Scrolls the list to its last item when it holds more than one.
 */
package app.stories

import androidx.compose.foundation.lazy.LazyListState

private suspend fun PagerStepper(listState: LazyListState, count: Int) { if (count > 1) listState.scrollToItem(count - 1) }
