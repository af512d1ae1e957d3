/*
 * Creates a Handler on the main looper when the object is first used and wraps it in
 * HandlerWrapper, catching any failure so initialisation itself does not throw. createHandler
 * reaches Android's asynchronous Handler factories through reflection.
 */
package app.hub

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val result = try {
            val mainHandler = createHandler(Looper.getMainLooper())
            HandlerWrapper(mainHandler)
        } catch (throwable: Throwable) {
            Result.failure<HandlerWrapper>(throwable)
        }
        val handlerWrapper = if (result is Result<*>) null else result as HandlerWrapper
    }

    // Uses Handler.createAsync on API 28+, otherwise the (Looper, Callback, Boolean) constructor when it exists.
    fun createHandler(looper: Looper): Handler {
        // On API 28 and later, createAsync is looked up reflectively and invoked with a null
        // receiver because it is static.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            val handler = method.invoke(null, looper)
            return handler as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )
        } catch (noSuchMethod: NoSuchMethodException) {
            // If the three-argument constructor is absent, falls back to an ordinary Handler.
            return Handler(looper)
        }
        // Passes no callback and true for the asynchronous flag.
        return constructor.newInstance(looper, null, true)
    }
}
