// Stands for kotlin.sequences.Sequence (what asSequence returns).
package c4;

public interface o_2 extends kotlin.sequences.Sequence<Object> {
}
