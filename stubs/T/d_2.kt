// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl, built as (key, block,
// tracked): it hands on to the runtime's composable lambda, whose block is the app's, adapted
// so that it receives the composer as an L.o_2. A block that is already one (a Kotlin composable
// lambda, whose arity the runtime's check cannot read) is handed on as it is.
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class d_2 private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, j_2.adapt(block)))

    /** invoke(p1, composer, changed). */
    fun f(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}
