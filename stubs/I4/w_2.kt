// Stands for okhttp3.OkHttpClient.Builder: s connect, t read, r call timeout (ms), c interceptors, g authenticator.
package I4

import okhttp3.Authenticator
import okhttp3.Interceptor

class w_2 {
    @JvmField var s: Int = 10_000
    @JvmField var t: Int = 10_000
    @JvmField var r: Int = 0
    @JvmField val c: MutableList<Interceptor> = ArrayList()
    @JvmField var g: Authenticator = Authenticator.NONE
}
