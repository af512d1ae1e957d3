// Stands for androidx.compose.runtime.ComposerImpl, the composer the app's compiled code is
// handed, under its minified member names. It wraps the runtime's composer and is one.
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

open class o_2(real: Composer) : ForwardingComposer(real) {
    /** inserting */
    val O: Boolean get() = inserting

    /** compoundKeyHash */
    val P: Int get() = compoundKeyHash

    override fun startRestartGroup(key: Int): Composer {
        c.startRestartGroup(key)
        return this
    }

    // The runtime calls a restart block with its own composer: the block gets this wrapper's kind.
    override fun endRestartGroup(): ScopeUpdateScope? {
        val scope = c.endRestartGroup() ?: return null
        return object : ScopeUpdateScope {
            override fun updateScope(block: (Composer, Int) -> Unit) {
                scope.updateScope { composer, changed -> block(of(composer), changed) }
            }
        }
    }

    fun x(): Boolean = skipping
    fun O() = skipToGroupEnd()
    fun U(key: Int) = startReplaceGroup(key)
    fun p(node: Boolean) = if (node) endNode() else endReplaceGroup()
    fun i(value: Any?): Boolean = changedInstance(value)
    fun I(): Any? = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun Y() = startReusableNode()
    fun <T> l(factory: () -> T) = createNode(factory)
    fun i0() = useNode()
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
    fun g(value: Any?): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)

    /** shouldExecute(parametersChanged, flags), with its arguments the other way round. */
    fun L(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

    companion object {
        /** The wrapper for a composer the runtime hands over; the same wrapper when given one. */
        @JvmStatic
        fun of(composer: Composer): o_2 = composer as? o_2 ?: o_2(composer)
    }
}
