// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, whose invokeSuspend is named p.
package h4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements f4.c_2 {
    public c_2(f4.c_2 completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
