/*
 * Emits a single-line input bound to textState, enabled only while uiState is not busy and limit
 * is positive. Typed text flows back through a remembered SetStateCallback (code 23). When the low
 * two bits of the flags are 2 and composer.x() is true, only composer.O() runs and nothing else is
 * emitted.
 */
package app.stories;

public final class EnabledTextFieldLambda implements p4.e_2 {
    public final long limit;
    public final UiState uiState;
    public final androidx.compose.runtime.MutableState textState;

    public EnabledTextFieldLambda(UiState uiState, long j, androidx.compose.runtime.MutableState textState) {
        this.uiState = uiState;
        this.limit = j;
        this.textState = textState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.O();
        } else {
            androidx.compose.runtime.MutableState mutableState = this.textState;
            String str = (String) mutableState.getValue();
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f);
            // Example: busy false with limit 0 gives a disabled field, and busy false with limit 3
            // gives an enabled one. A busy state disables it whatever the limit.
            boolean z = !this.uiState.getBusy() && this.limit > 0;
            A.n0_2 keyboardOptions = new A.n0_2(8, 123);
            composer.U(5004770);
            boolean changed = composer.g(mutableState);
            Object rememberedValue = composer.I();
            // The stored callback from composer.I() is reused unless composer.g reports a change
            // for this state or the stored value is L.k_2.a. In either of those cases a new
            // SetStateCallback is built and saved with composer.f0, so the state and its setter
            // stay paired.
            if (changed || rememberedValue == L.k_2.a) {
                rememberedValue = new SetStateCallback(mutableState, 23);
                composer.f0(rememberedValue);
            }
            composer.p(false);
            I.T0_2.a(str, (p4.c_2) rememberedValue, fillWidth, z, null, ProgressKeys.keyFourth, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
        }
        return b4.p_2.a;
    }
}
