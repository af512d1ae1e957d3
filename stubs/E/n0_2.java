// Stands for an R8-merged lambda class whose kind 2 is the Comparator of compareBy(vararg selectors).
package E;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class n0_2 implements Comparator<Object> {
    private final Function1<Object, Comparable<?>>[] selectors;

    @SuppressWarnings("unchecked")
    public n0_2(int kind, Function1<?, ?>[] selectors) {
        this.selectors = (Function1<Object, Comparable<?>>[]) selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
