// Stands for androidx.compose.runtime.ParcelableSnapshotMutableIntState, what mutableIntStateOf
// builds: h reads the int value, i writes it; both go to the runtime's snapshot int state.
package L;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d0_2 implements MutableIntState {
    private final MutableIntState state;

    public d0_2(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int h() { return state.getIntValue(); }
    public void i(int value) { state.setIntValue(value); }

    @Override public int getIntValue() { return state.getIntValue(); }
    @Override public void setIntValue(int value) { state.setIntValue(value); }
    @Override public Integer getValue() { return state.getIntValue(); }
    @Override public void setValue(Integer value) { state.setIntValue(value); }
    @Override public Integer component1() { return state.component1(); }
    @Override public Function1<Integer, Unit> component2() { return state.component2(); }
}
