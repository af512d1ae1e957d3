// Stands for kotlin.Pair: a pair whose second value is read as j.
package b4

class h_2<A, B>(@JvmField val i: A, @JvmField val j: B) {
    fun toPair(): Pair<A, B> = Pair(i, j)
}
