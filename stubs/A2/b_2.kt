// Stands for retrofit2.Retrofit.Builder: k_3 baseUrl, l converterFactories, j client, c() build.
package A2

import I4.r_2
import I4.x_2
import retrofit2.Converter
import retrofit2.Retrofit

/** [platform] is the constant R8 passed for the platform; the real builder finds its own. */
class b_2(@Suppress("UNUSED_PARAMETER") platform: Int) {
    private val builder = Retrofit.Builder()

    @JvmField val l: MutableList<Converter.Factory> = builder.converterFactories()

    var k_3: r_2? = null
        set(value) {
            field = value
            builder.baseUrl(value!!.url)
        }

    var j: x_2? = null
        set(value) {
            field = value
            builder.client(value!!.client)
        }

    fun c(): Retrofit = builder.build()
}
