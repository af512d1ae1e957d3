package app.stories

/** A radio option's click (ComposeScreenLambda kind 3): its [index] becomes the [selected] one. */
class SelectIndexAction(val index: Int, val selected: L.d0_2, val kind: Int) : p4.a_2 {
    override fun a(): Any {
        selected.i(index)
        return b4.p_2.a
    }
}
