// Stands for an R8-merged subclass of kotlin.jvm.internal.FunctionReferenceImpl: a bound reference
// to Function1.invoke (receiver::invoke).
package A

import kotlin.jvm.internal.FunctionReferenceImpl

class G0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (boundReceiver as (Any?) -> Any?).invoke(value)
}
