// Stands for androidx.datastore.core.DataStoreImpl, as the minified build names it, with the
// members of its read step that the app's merged lambda calls (ContentActionSuspend). They are
// private in the library, so they are reached through the class's own static accessors.
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.core.InterProcessCoordinator
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChatRepository(private val store: DataStore<*>) {
    private val type = Class.forName("androidx.datastore.core.DataStoreImpl")
    private val lookup = MethodHandles.publicLookup()

    val coordinator = Coordinator(
        lookup.findStatic(type, "access\$getCoordinator", MethodType.methodType(InterProcessCoordinator::class.java, type))
            .invokeWithArguments(store) as InterProcessCoordinator,
    )

    private val read = lookup.findStatic(
        type,
        "access\$readDataOrHandleCorruption",
        MethodType.methodType(Any::class.java, type, Boolean::class.javaPrimitiveType, Continuation::class.java),
    )

    /** Reads the file, or handles its corruption; with [hasWriteFileLock] the read may write. */
    suspend fun readData(hasWriteFileLock: Boolean): ReadState {
        return ReadState(suspendCoroutineUninterceptedOrReturn<Any?> { read.invokeWithArguments(store, hasWriteFileLock, it) })
    }
}

/** The store's inter-process coordinator. */
class Coordinator(private val coordinator: InterProcessCoordinator) {
    suspend fun version(): Int = coordinator.getVersion()
}

/** A datastore State (Data, or ReadException for a failed read). */
open class ReadState(val state: Any?)

class ReadFailure(error: Throwable, version: Int) : ReadState(datastore.States.readException(error, version))
