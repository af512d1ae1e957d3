// Stands for okhttp3.OkHttpClient, built from the builder's fields (I4.w_2).
package I4

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Builds OkHttpClient from the builder's timeouts, interceptors and authenticator.
 */
class x_2(builder: w_2) {
    @JvmField val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(builder.s.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(builder.t.toLong(), TimeUnit.MILLISECONDS)
        .callTimeout(builder.r.toLong(), TimeUnit.MILLISECONDS)
        .apply { builder.c.forEach { addInterceptor(it) } }
        .authenticator(builder.g)
        .build()

    constructor() : this(w_2())
}
