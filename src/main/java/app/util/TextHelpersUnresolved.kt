package app.util

// Members of the first commit's TextHelpers that use types nothing in the app defines (Token,
// Logger, Debug, Broadcaster, Holder, Wrapper, and Composer.setFlag/markKey/readValue, which the
// runtime's Composer does not have); nothing calls them. Kotlin cannot compile them, so this copy
// of the object stays out of the build (see the README); the rest of TextHelpers is in
// TextHelpers.kt.

import androidx.compose.runtime.Composer
import app.debug.Debug
import app.events.Broadcaster
import app.logging.Logger
import app.token.Token
import t.g_2 as ArrangementSpec

object TextHelpers {
    fun newTracked(message: String): Token {
        Logger.log(message)
        return Token()
    }

    /**
     * The flag and key are set on the composer before the value is read. The read may depend on
     * both, so keep this order.
     */
    fun prepareValue(composer: Composer, z: Boolean, i: Int): Any? {
        composer.setFlag(z)
        composer.markKey(i)
        return composer.readValue()
    }

    fun newSizedValue(f: Float, composer: Composer, i: Int): ArrangementSpec {
        return ArrangementSpec(f).also { composer.markKey(i) }
    }

    fun logFive(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
        Debug.record(i)
        Debug.record(i1)
        Debug.record(i2)
        Debug.record(i3)
        Debug.record(i4)
    }

    fun subscribeWith(holder: Holder, broadcaster: Broadcaster) {
        broadcaster.register(Wrapper(holder))
    }
}
