/*
 * Renders one row of a language list through b, which takes a scope, an index, a composer value
 * and change flags. b merges the flags, then either calls O or builds a row for items[index] in
 * the form variant picks. Each row keeps a StateSetterSupplier click callback that is stored
 * through f0 and reused from I(). It is rebuilt only when selection or the row key changes, or
 * when the stored value is L.k_2.a.
 */
package app.stories

import kotlin.jvm.internal.Lambda

/**
 * Lambda's arity of 4 matches the four parameters of b. Items must be Strings for variants 0 and
 * 2, and Map.Entry values with String key and value for variant 1.
 */
class LanguageListItemContent(
    val items: List<*>,
    val selection: L.Y_2<Any?>,
    val variant: Int
) : Lambda<Any?>(4), p4.g_2 {

    override fun b(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val realScope = scope as v.c_2
        val realIndex = (index as Number).toInt()
        val realComposer = composer as L.o_2
        val realChanged = (changed as Number).toInt()
        var extraFlags = realChanged

        // Bits 6 and 0x30 are filled in only when the caller left them zero. For example, changed
        // 0 with g and e both false gives 2 or 16, which is 18.
        if ((realChanged and 6) == 0) {
            extraFlags = extraFlags or if (realComposer.g(realScope)) 4 else 2
        }
        if ((realChanged and 0x30) == 0) {
            extraFlags = extraFlags or if (realComposer.e(realIndex)) 32 else 16
        }
        // For that value, 18 and 0x93 is 18, which is not 146, so true is passed. With changed 128
        // and both checks false, the result is exactly 146 and false is passed.
        if (realComposer.L(extraFlags and 1, (extraFlags and 0x93) != 146)) {
            // The variant picks the row layout: a full-width button, a code/title entry, or a plain code.
            when (variant) {
                0 -> {
                    val item = items[realIndex] as String
                    // Each U call in a branch is matched by a later p(false), two per branch, so
                    // adding or removing one breaks the pairing.
                    realComposer.U(480085687)
                    realComposer.U(-1633490746)
                    val keysChanged = realComposer.g(selection) or realComposer.g(item)
                    val action = realComposer.I()
                    var cb = action

                    // Reusing the stored callback avoids creating a new one on every pass, and the
                    // keys make sure it always writes the current item into selection.
                    if (keysChanged || cb === L.k_2.a) {
                        cb = StateSetterSupplier(item, selection, 0)
                        realComposer.f0(cb)
                    }

                    realComposer.p(false)
                    I.j1_2.m(
                        cb as p4.a_2,
                        androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        T.j_2.d(58896213, LanguageItemLabel(item, selection, 0), realComposer),
                        realComposer,
                        100663344
                    )
                    realComposer.p(false)
                }

                1 -> {
                    val entry = items[realIndex] as Map.Entry<*, *>
                    realComposer.U(2062652961)
                    val code = entry.key as String
                    val label = entry.value as String
                    val registry = languageNames
                    // A null selection matches no code, so no row shows as selected.
                    val selected = (selection.value as String?) == code
                    realComposer.U(-1633490746)
                    val keysChanged = realComposer.g(selection) or realComposer.g(code)
                    val action = realComposer.I()
                    var cb = action

                    if (keysChanged || cb === L.k_2.a) {
                        cb = StateSetterSupplier(code, selection, 2)
                        realComposer.f0(cb)
                    }

                    realComposer.p(false)
                    I.b0_2.c(
                        selected,
                        cb as p4.a_2,
                        T.j_2.d(1852284551, LabelText(label, 3), realComposer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        realComposer,
                        384,
                        4088
                    )
                    realComposer.p(false)
                }

                else -> {
                    val item = items[realIndex] as String
                    realComposer.U(-1458099884)
                    val registry = languageNames
                    val selected = (selection.value as String?) == item
                    realComposer.U(-1633490746)
                    val keysChanged = realComposer.g(selection) or realComposer.g(item)
                    val action = realComposer.I()
                    var cb = action

                    if (keysChanged || cb === L.k_2.a) {
                        cb = StateSetterSupplier(item, selection, 3)
                        realComposer.f0(cb)
                    }

                    realComposer.p(false)
                    I.b0_2.c(
                        selected,
                        cb as p4.a_2,
                        T.j_2.d(686353283, LabelText(item, 4), realComposer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        realComposer,
                        384,
                        4088
                    )
                    realComposer.p(false)
                }
            }
        } else {
            // This runs when L returns false, so no row is built.
            realComposer.O()
        }

        return b4.p_2.a

    }


}
