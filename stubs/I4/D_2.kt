// Stands for okhttp3.Response: b() isSuccessful, o the body, close().
package I4

import java.io.Closeable
import okhttp3.Response

class D_2(@JvmField val response: Response) : Closeable {
    @JvmField val o: G? = response.body?.let { G(it) }

    fun b(): Boolean = response.isSuccessful

    override fun close() = response.close()
}
