// Stands for an R8-merged subclass of kotlin.jvm.internal.FunctionReferenceImpl: a bound reference
// to a method without arguments (receiver::name), such as vm::logout.
package E

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

class f0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), p4.a_2, v4.e_2 {
    override fun a(): Any? {
        val method = boundReceiver.javaClass.getMethod(name)
        val result = try {
            method.invoke(boundReceiver)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        return if (method.returnType == Void.TYPE) Unit else result
    }
}
