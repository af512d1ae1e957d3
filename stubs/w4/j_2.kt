// Stands for kotlin.sequences.Sequence (what generateSequence returns).
package w4

typealias j_2 = Sequence<Any?>
