// Stands for kotlin.sequences.FlatteningSequence: the sequence of every element of the sequences
// that transformer makes of each element of source (SequencesKt.flatMap).
package w4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence<Object> {
    private final Sequence<Object> flattened;

    @SuppressWarnings("unchecked")
    public c_2(Sequence<?> source, Function1<?, ?> transformer) {
        this.flattened = SequencesKt.flatMap((Sequence<Object>) source, (Function1<Object, Sequence<Object>>) transformer);
    }

    @Override
    public Iterator<Object> iterator() {
        return flattened.iterator();
    }
}
