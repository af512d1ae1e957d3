// Stands for okhttp3.Request.Builder: I(url), k() build.
package D1

import okhttp3.Request

class b_2 {
    private val builder = Request.Builder()

    fun I(url: String): b_2 {
        builder.url(url)
        return this
    }

    fun k(): I1.e_2 = I1.e_2(builder.build())
}
