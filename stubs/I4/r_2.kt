// Stands for okhttp3.HttpUrl: f is pathSegments.
package I4

import okhttp3.HttpUrl

class r_2(@JvmField val url: HttpUrl) {
    @JvmField val f: List<String> = url.pathSegments

    override fun toString(): String = url.toString()
}
