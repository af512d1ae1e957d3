// Stands for okhttp3.ResponseBody: b() contentLength, j() source.
package I4

import okhttp3.ResponseBody
import okio.BufferedSource

class G(@JvmField val body: ResponseBody) {
    fun b(): Long = body.contentLength()

    fun j(): Source = Source(body.source())

    /** okio.BufferedSource, whose b0() is inputStream(). */
    class Source(@JvmField val source: BufferedSource) {
        fun b0(): java.io.InputStream = source.inputStream()
    }
}
