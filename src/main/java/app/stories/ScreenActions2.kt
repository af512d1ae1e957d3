/*
 * Packs the arguments for one of four screen callbacks into six untyped slots, and invoke casts
 * them back according to kind. Each secondary constructor fixes its own kind and its own slot
 * mapping, so invoke must read the slots with exactly that mapping. Kind 0 registers a player
 * listener and a lifecycle observer and returns an object built from them. Kinds 1 and 2 add items
 * to the LazyListScope passed as the argument. Kind 3 takes an Offset and moves the start and end
 * index states.
 */
package app.stories

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.common.ContentKey
import com.alrerio.app.data.Stats
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.WordGrid
import java.time.LocalDate

// One callback class shared by several screens; kind selects which body runs.
class ScreenActions2 private constructor(
    private val kind: Int,
    private val state: Any?,
    private val content: Any?,
    private val owner: Any?,
    private val items: Any?,
    private val callback: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 3 mapping: state holds ignoreInput, content the coordinates, owner the grid, items
     * startIndex and callback endIndex.
     */
    constructor(
        ignoreInput: MutableState<Boolean>,
        coordinates: q0.t_2,
        grid: WordGrid,
        startIndex: MutableIntState,
        endIndex: MutableIntState,
    ) :
        this(
            kind = 3,
            state = ignoreInput,
            content = coordinates,
            owner = grid,
            items = startIndex,
            callback = endIndex,
        )
    /**
     * Kind 0 mapping: content holds the player, owner the lifecycle, items the prefs and callback
     * the key.
     */
    constructor(player: ExoPlayer, lifecycle: Lifecycle, state: MutableState<Boolean>, prefs: SharedPreferences, key: String) :
        this(
            kind = 0,
            state = state,
            content = player,
            owner = lifecycle,
            items = prefs,
            callback = key,
        )
    /**
     * Kind 1 mapping: content holds the optional header content, owner the UiState, items the list
     * and callback the row click handler.
     */
    constructor(content: Content?, uiState: UiState, items: List<*>, state: MutableState<String>, callback: Function1<*, *>) :
        this(
            kind = 1,
            state = state,
            content = content,
            owner = uiState,
            items = items,
            callback = callback,
        )
    /**
     * Kind 2 reuses the slots for unrelated values: entries go in state, stats in content, the
     * date in owner, text in items and the name in callback.
     */
    constructor(name: String, stats: Stats, date: LocalDate, entries: Set<*>, text: String) :
        this(
            kind = 2,
            state = entries,
            content = stats,
            owner = date,
            items = text,
            callback = name,
        )

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The listener is added to the player before the observer is added to the
                // lifecycle, and the returned PlayerDisposable receives every registered piece
                // together with the prefs and key.
                val listener = PlayerStateListener(state as MutableState<*>)
                val player = content as ExoPlayer
                val prefs = items as SharedPreferences
                val key = callback as String
                val observer = PlayerLifecycleObserver(player, prefs, key)
                player.addListener(listener)
                val lifecycle = owner as Lifecycle
                lifecycle.addObserver(observer)
                return PlayerDisposable(lifecycle, observer, player, listener, prefs, key)
            }
            1 -> {
                val scope = arg as LazyListScope
                val header = content as Content?
                val uiState = owner as UiState
                // The header item is emitted only when header content was given.
                if (header != null) {
                    scope.item(content = ContentHeader(header, uiState, 2))
                }
                val query = state as MutableState<String>
                // The query item appears once there are at least 7 items, or while the query has
                // non-blank text. With 6 items it is hidden for an empty query but shown for "ab".
                if (uiState.allItems.size >= 7 || !query.value.isBlank()) {
                    scope.item(content = QueryItemContent(query, 14))
                }
                val list = items as List<*>
                val loading = uiState.isLoading
                // While loading an empty list, three placeholder items are shown.
                if (loading && list.isEmpty()) {
                    for (i in 0 until 3) {
                        scope.item(content = ContentListComposables.placeholder)
                    }
                }
                // Paired with the check above, an empty list shows either the placeholders
                // (loading) or the empty-state item (not loading), never both.
                if (list.isEmpty() && !loading) {
                    scope.item(content = QueryItemContent(query, 15))
                }
                // Each row's key comes from ContentKey(6) applied to its element, so rows keep
                // their identity when the list reorders.
                val contentKey = ContentKey(6)
                val onClick = callback as Function1<*, *>
                scope.items(
                    list.size,
                    { index -> contentKey(list[index]) },
                    { null },
                    ContentRow(list, onClick, 0),
                )
                return Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                // The stats screen is always the same six items in this fixed order.
                scope.item(content = StatsComposables.header)
                val name = callback as String
                val stats = content as Stats
                val entries = state as Set<*>
                val date = owner as LocalDate
                scope.item(content = StatsSummaryItem(name, stats, date, entries, 1))
                scope.item(content = StatsSection(stats, 0))
                scope.item(content = StatsSection(stats, 1))
                val text = items as String
                scope.item(content = TextItemContent(text, 9))
                scope.item(content = StatsSection(stats, 3))
                return Unit
            }
            else -> {
                val offset = arg as Offset
                val ignoreInput = state as MutableState<Boolean>
                // While ignoreInput is true the offset is dropped and both indices keep their
                // values.
                if (!ignoreInput.value) {
                    val grid = owner as WordGrid
                    val index = cellIndexAt(content as q0.t_2, grid, offset)
                    val startIndex = items as MutableIntState
                    // Start and end are both set to the hit cell, so the selection begins as one
                    // cell. A hit on cell 12 gives start 12 and end 12.
                    startIndex.intValue = index
                    (callback as MutableIntState).intValue = startIndex.intValue
                }
                return Unit
            }
        }
    }
}
