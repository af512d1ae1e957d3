// Stands for okhttp3.internal.Util: b checkDuration in seconds (returns ms), d closeQuietly.
package J4

import java.io.Closeable
import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration
import okhttp3.internal.closeQuietly

object c_2 {
    @JvmStatic
    fun b(seconds: Long): Int = checkDuration("timeout", seconds, TimeUnit.SECONDS)

    @JvmStatic
    fun d(closeable: Closeable) = closeable.closeQuietly()
}
