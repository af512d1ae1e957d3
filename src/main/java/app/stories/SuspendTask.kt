/*
 * Acts as a two-argument suspend function. Kind 0 emits a FallbackValue into a FlowCollector
 * receiver, kind 1 runs the stored Session, and other kinds run a Controller receiver.
 */
package app.stories

import control.Controller
import kotlinx.coroutines.flow.FlowCollector
import session.Session

/** Suspend lambdas for flows; [kind] picks the body. */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(
    val kind: Int,
    val handle: Session?,
) : suspend (Any?, Any?) -> Any? {
    constructor(kind: Int) : this(kind, null)

    constructor(handle: Session) : this(1, handle)

    override suspend fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as FlowCollector<Any?>).emit(FallbackValue(null, 1))
                Unit
            }

            1 -> {
                Session.run(handle!!)
                Unit
            }

            else -> Controller.run(receiver as Controller)
        }
    }
}
