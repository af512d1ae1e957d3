// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspend function
// returns when it suspends.
package g4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
