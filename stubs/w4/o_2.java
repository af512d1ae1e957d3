// Stands for the identity iterator function that SequencesKt.flatMap hands FlatteningSequence.
package w4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class o_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final o_2 i = new o_2();

    private o_2() {
    }

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence<?>) sequence).iterator();
    }
}
