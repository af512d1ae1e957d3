/*
 * Fills the list scope obtained from v.f_2.of(o) with sections, in one of two layouts fixed by the
 * constructor used. Kind 0 adds a fixed header, a header built from the items, one row per item,
 * and a footer in mode 3. Kind 1 adds store sections, adds plan rows only when isFull is false,
 * adds a message section when BillingState.message is set, and ends with a state section. Every
 * section goes into the same scope in call order.
 */
package app.stories

import android.app.Activity
import com.alrerio.app.data.ListData

class LazyListContent private constructor(
    val kind: Int,
    val context: Any?,
    val mode: Int,
    val owner: Any?,
    val ownerViewModel: Any?,
    val isFull: Boolean,
) : p4.c_2 {
    /**
     * Kind 0: context holds the items, owner the ListData and ownerViewModel the selection holder
     * given to each row and to the footer.
     */
    constructor(context: List<*>, mode: Int, owner: ListData, ownerViewModel: L.d0_2, isFull: Boolean) :
        this(0, context, mode, owner, ownerViewModel, isFull)

    /**
     * Kind 1: context holds the billing state holder, owner the BillingManager and ownerViewModel
     * the Activity given to each plan row.
     */
    constructor(isFull: Boolean, mode: Int, context: L.Y_2<Any?>, owner: BillingManager, ownerViewModel: Activity) :
        this(1, context, mode, owner, ownerViewModel, isFull)

    override fun invoke(o: Any?): Any {
        val value = v.f_2.of(o)
        val unit = b4.p_2.a
        return when (kind) {
            0 -> {
                v.f_2.a(value, null, ListSectionContents.header, 3)
                val items = context as List<*>
                val data = owner as ListData
                val header = ListHeaderContent(items, mode, data, 1)
                v.f_2.a(value, null, T.d_2(1345855087, header, true), 3)
                val keys = ItemKeys(16)
                val size = items.size
                // Keys, content types and size all come from items, so for five items size is 5
                // and keys and types describe the same five entries.
                val key = A.Y_2(17, keys, items)
                val contentType = ItemContentTypes(11, items)
                val selection = ownerViewModel as L.d0_2
                val row = ItemRowContent(items, data, selection, 0)
                value.b(size, key, contentType, T.d_2(-632812321, row, true))
                // Mode 3 adds a closing section after the items.
                if (mode == 3) {
                    val footer = FooterContent(isFull, data, selection)
                    v.f_2.a(value, null, T.d_2(1320659859, footer, true), 3)
                }
                unit
            }
            else -> {
                // Kind 1 always adds the screen header, the top and info sections, the action
                // section and the closing state section; only the middle depends on isFull and the
                // billing state.
                val header = ScreenHeaderContent(mode, 1, isFull)
                v.f_2.a(value, null, T.d_2(1221462871, header, true), 3)
                v.f_2.a(value, null, StoreSectionContents.top, 3)
                v.f_2.a(value, null, StoreSectionContents.info, 3)
                val subscribed = owner as BillingManager
                val dropping = context as L.Y_2<Any?>
                // With isFull true the status header, loading, empty and plan sections are all
                // skipped, while the action and message sections are still added.
                if (!isFull) {
                    val planStatusHeaderContent = StateSectionContent(dropping, 3)
                    v.f_2.a(value, null, T.d_2(-453061691, planStatusHeaderContent, true), 3)
                    // The loading section is added whenever the state is loading.
                    if ((dropping.value as BillingState).loading) {
                        v.f_2.a(value, null, StoreSectionContents.loading, 3)
                    }
                    // The empty section needs no items and no loading, so an empty list while
                    // loading shows only the loading section.
                    if ((dropping.value as BillingState).items.isEmpty() && !(dropping.value as BillingState).loading) {
                        v.f_2.a(value, null, T.d_2(-1836030157, EmptyStateContent(subscribed, dropping, 1), true), 3)
                    }
                    val plans = (dropping.value as BillingState).items
                    val keys = ItemKeys(22)
                    val size = plans.size
                    val key = A.Y_2(21, keys, plans)
                    val contentType = ItemContentTypes(15, plans)
                    val ownerContext = ownerViewModel as Activity
                    value.b(
                        size,
                        key,
                        contentType,
                        T.d_2(
                            -632812321,
                            ListEntryContent(plans, ownerContext, subscribed, 4),
                            true,
                        ),
                    )
                }
                v.f_2.a(value, null, T.d_2(-1114651164, ActionSectionContent(subscribed, 3), true), 3)
                // The message section is added only for a non-null message, after the action
                // section.
                val message = (dropping.value as BillingState).message
                if (message != null) {
                    v.f_2.a(value, null, T.d_2(-1403591561, MessageContent(message, subscribed, 1), true), 3)
                }
                // Closes with StateSectionContent using 4, where the top status header uses 3.
                v.f_2.a(value, null, T.d_2(-619923138, StateSectionContent(dropping, 4), true), 3)
                unit
            }
        }
    }
}
