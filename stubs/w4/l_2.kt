// Stands for kotlin.sequences.SequencesKt: V(seed, next) is generateSequence(seed, next).
package w4

object l_2 {
    @JvmStatic
    fun <T : Any> V(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
