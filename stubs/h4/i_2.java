// Stands for kotlin.coroutines.jvm.internal.SuspendLambda: create is named l (continuation first),
// invokeSuspend is named p.
package h4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements f4.c_2 {
    public i_2(int arity, f4.c_2 completion) {
        super(arity, completion);
    }

    /** create; a lambda that never overrides it is refused as the library refuses it. */
    public f4.c_2 l(f4.c_2 continuation, Object value) {
        return f4.c_2.of(super.create(value, continuation));
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) l(f4.c_2.of(completion), z4.u_2.receiver(value));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) l(f4.c_2.of(completion), null);
    }

    /**
     * Kotlin starts a suspend lambda through invoke: its scope reaches the app as a u_2 and its
     * continuation as a c_2.
     */
    public Object invoke(Object value, Object completion) {
        return ((p4.e_2) this).g(z4.u_2.receiver(value), f4.c_2.of((Continuation<?>) completion));
    }
}
