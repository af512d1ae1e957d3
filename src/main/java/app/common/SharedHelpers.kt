package app.common

/** String building steps shared by several screens' routes and ids. */
object SharedHelpers {
    /** A builder holding [first], [second] and [third] in order. */
    @JvmStatic fun builderOf(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    /** [prefix] followed by [number], e.g. 2 and "part-" give "part-2". */
    @JvmStatic fun joinNumber(number: Int, prefix: String): String = prefix + number
}
