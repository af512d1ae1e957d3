/*
 * Draws one element of a list of Content items, taking a scope, an index, a composer and a change
 * mask. The element is drawn as a ContentCard when kind is 0 and as a ContentRow for any other
 * kind. Both branches build the same dirty mask from the incoming flags. They then either draw or
 * call composer.O, depending on composer.L. Each drawn element gets a click action that carries
 * the item and onSelect; a new one is built only when composer.g(onSelect) or composer.i(content)
 * reports true, or nothing is stored yet.
 */
package app.stories

import com.alrerio.app.domain.Content
import app.stories.LearningScreens

/**
 * contents may hold any element type, but both branches cast the element at index to Content, so
 * any other type fails at that cast.
 */
class ContentListItems(
        @JvmField val contents: List<*>,
        @JvmField val onSelect: p4.c_2,
        @JvmField val kind: Int
) : kotlin.jvm.internal.m_2(4), p4.g_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as v.c_2?
                val index = (p2 as Number).toInt()
                val composer = p3 as L.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // When bits 1 and 2 of changed are both clear, the scope flag comes from
                // composer.g(scope): 4 if it returns true, otherwise 2. The index check below does
                // the same for bits 4 and 5, using 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // For example, changed 0 with composer.g true and composer.e false gives dirty 4
                // and then 20. 20 and 0x93 is 16, which is not 146, so the second argument is
                // true.
                if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val content = contents[index] as Content
                    composer.U(-498525550)
                    composer.U(-1633490746)
                    val onSelect = this.onSelect
                    val invalid = composer.g(onSelect) or composer.i(content)
                    var remembered = composer.I()
                    if (invalid || remembered == L.k_2.a) {
                        // The first argument, 3 here and 5 in the row branch, is the only
                        // difference between the two click actions.
                        remembered = ContentClickAction(3, content, onSelect)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as p4.a_2
                    composer.p(false)
                    // Only the index flags, bits 4 to 6 (mask 0x70), are passed on; ContentRow in
                    // the other branch always receives 0.
                    ContentRows.ContentCard(content, index, onClick, composer, dirty and 0x70)
                    composer.p(false)
                } else {
                    composer.O()
                }
                return Unit
            }
            else -> {
                val scope = p1 as v.c_2?
                val index = (p2 as Number).toInt()
                val composer = p3 as L.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val content = contents[index] as Content
                    composer.U(147953056)
                    composer.U(-1633490746)
                    val onSelect = this.onSelect
                    val invalid = composer.g(onSelect) or composer.i(content)
                    var remembered = composer.I()
                    if (invalid || remembered == L.k_2.a) {
                        remembered = ContentClickAction(5, content, onSelect)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as p4.a_2
                    composer.p(false)
                    ContentRows.ContentRow(content, onClick, composer, 0)
                    composer.p(false)
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }
}
