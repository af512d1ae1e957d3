// Stands for androidx.compose.runtime.MutableState, what mutableStateOf (L.b_2.q) returns: every
// read and write goes to the runtime's snapshot state it holds.
package L;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Y_2<T> implements MutableState<T>, V0_2<T> {
    private final MutableState<T> state;

    Y_2(MutableState<T> state) {
        this.state = state;
    }

    @Override public T getValue() { return state.getValue(); }
    @Override public void setValue(T value) { state.setValue(value); }
    @Override public T component1() { return state.component1(); }
    @Override public Function1<T, Unit> component2() { return state.component2(); }
}
