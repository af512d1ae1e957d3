// Stands for kotlinx.coroutines.android.HandlerContext, the main-thread dispatcher over handler
// (internal to Kotlin callers): dispatcher is the library's own, from Handler.asCoroutineDispatcher().
package app.hub

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerWrapper(@JvmField val handler: Handler) {
    @JvmField val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
