/*
 * Coroutine body that, when elapsed is zero, passes three integers derived from mask and total to
 * the three-argument onResult callback. g builds a fresh copy through l with the given
 * continuation and runs that copy's p with the unit value; l carries over every captured field.
 */
package app.stories;

public final class BitCountSuspendLambda extends h4.i_2 implements p4.e_2 {
    public final long elapsed;
    public final p4.f_2 onResult;
    public final L.d0_2 mask;
    public final L.d0_2 total;

    public BitCountSuspendLambda(long elapsed, p4.f_2 onResult, L.d0_2 mask, L.d0_2 total, f4.c_2 continuation) {
        super(2, continuation);
        this.elapsed = elapsed;
        this.onResult = onResult;
        this.mask = mask;
        this.total = total;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        BitCountSuspendLambda lambda = (BitCountSuspendLambda) l((f4.c_2) continuation, (z4.u_2) scope);
        b4.p_2 unit = b4.p_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final f4.c_2 l(f4.c_2 continuation, Object value) {
        L.d0_2 mask = this.mask;
        return new BitCountSuspendLambda(this.elapsed, this.onResult, mask, this.total, continuation);
    }

    @Override
    public final Object p(Object result) {
        b4.p_2 unit = b4.p_2.a;
        Object suspended = g4.a_2.COROUTINE_SUSPENDED;
        Q2.g_2.B(result);
        // For example, if mask.h() returns 11 (binary 1011), the callback receives 3, total.h()
        // and 300. A non-zero elapsed reports nothing at all.
        if (this.elapsed == 0) {
            L.d0_2 mask = this.mask;
            // Reports the number of set bits, the total and the set bits scaled by 100.
            this.onResult.f(new Integer(Integer.bitCount(mask.h())), new Integer(this.total.h()), new Integer(Integer.bitCount(mask.h()) * 100));
        }
        return unit;
    }
}
