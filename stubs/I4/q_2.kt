// Stands for okhttp3.HttpUrl.Builder: parse the base URL (c) and build it (a).
package I4

import okhttp3.HttpUrl.Companion.toHttpUrl

class q_2 {
    private var input: String = ""

    /** parse(base, input): base is always null at the call site. */
    fun c(base: r_2?, input: String): q_2 {
        this.input = base?.url?.resolve(input)?.toString() ?: input
        return this
    }

    /** build() */
    fun a(): r_2 = r_2(input.toHttpUrl())
}
