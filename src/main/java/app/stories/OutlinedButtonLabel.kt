/*
 * Draws one button label: `item.j` as a String when `showTitle` is true, otherwise `index + 1`
 * with a fixed prefix through `d0.d_2.f`, so index 0 yields 1.
 */
package app.stories

class OutlinedButtonLabel(val showTitle: Boolean, val item: b4.h_2<*, *>, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as t.e0_2
        val composer = composerArg as L.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            I.r2.b(if (showTitle) item.j as String else d0.d_2.f(index + 1, "\u25c6 "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
