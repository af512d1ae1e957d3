/*
 * Supplies the numerator divided by the denominator as a boxed float on each call to a.
 */
package app.stories;

public final class RatioSupplier implements p4.a_2 {
    public final int kind;
    public final long denominator;
    public final long numerator;

    public RatioSupplier(int typekind, long numeratorLong, long denominatorLong) {
        kind = typekind;
        numerator = numeratorLong;
        denominator = denominatorLong;
    }

    @Override
    public final Object a() {
        float q1;
        float q2;
        switch (kind) {
            case 0: {
                q1 = (float) numerator;
                // The division is done in floating point, so a zero denominator gives infinity or
                // NaN instead of throwing. For example, 3 over 4 gives 0.75.
                return q1 / denominator;
            }
            default: {
                q2 = (float) numerator;
                return q2 / denominator;
            }
        }
    }
}
