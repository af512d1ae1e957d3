/*
 * Emits a single-line input bound to textState, enabled while uiState is not busy. The variant
 * picks the setup: 0 adds keyboard options A.n0_2(4, 123), the ProgressKeys.keySecond and keyThird
 * slots, and SetStateCallback code 22. Any other value omits keyboard options, uses keySixth and
 * code 24. In both cases typed text is written back to the same textState through the remembered
 * callback.
 */
package app.stories;

public final class TextFieldLambda implements p4.e_2 {
    public final int variant;
    public final UiState uiState;
    public final androidx.compose.runtime.MutableState textState;

    public TextFieldLambda(UiState uiState, androidx.compose.runtime.MutableState textState, int i) {
        this.variant = i;
        this.uiState = uiState;
        this.textState = textState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Each branch begins with the same two-bit flag test: when the low bits are 2 and
        // composer.x() is true, only composer.O() runs.
        switch (this.variant) {
            case 0:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    androidx.compose.runtime.MutableState mutableState = this.textState;
                    String str = (String) mutableState.getValue();
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f);
                    // Unlike EnabledTextFieldLambda, no limit is involved here, so the field is
                    // disabled only while getBusy() is true.
                    boolean z = !this.uiState.getBusy();
                    A.n0_2 keyboardOptions = new A.n0_2(4, 123);
                    composer.U(5004770);
                    boolean changed = composer.g(mutableState);
                    Object rememberedValue = composer.I();
                    // A SetStateCallback is rebuilt only when composer.g reports the state changed
                    // or the stored value is L.k_2.a. Otherwise the instance saved earlier through
                    // composer.f0 is reused.
                    if (changed || rememberedValue == L.k_2.a) {
                        rememberedValue = new SetStateCallback(mutableState, 22);
                        composer.f0(rememberedValue);
                    }
                    composer.p(false);
                    I.T0_2.a(str, (p4.c_2) rememberedValue, fillWidth, z, null, ProgressKeys.keySecond, ProgressKeys.keyThird, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224560);
                    break;
                }
            // Any variant other than 0 lands here, with no keyboard options argument.
            default:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.O();
                    break;
                } else {
                    androidx.compose.runtime.MutableState mutableState2 = this.textState;
                    String str2 = (String) mutableState2.getValue();
                    androidx.compose.ui.Modifier fillWidth2 = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f);
                    boolean z2 = !this.uiState.getBusy();
                    composer.U(5004770);
                    boolean changed2 = composer.g(mutableState2);
                    Object rememberedValue2 = composer.I();
                    if (changed2 || rememberedValue2 == L.k_2.a) {
                        rememberedValue2 = new SetStateCallback(mutableState2, 24);
                        composer.f0(rememberedValue2);
                    }
                    composer.p(false);
                    // The final flag arguments (1573248, 12582912, 8257456) differ from variant
                    // 0's values. They are kept as they stand, to match which arguments this call
                    // leaves null.
                    I.T0_2.a(str2, (p4.c_2) rememberedValue2, fillWidth2, z2, null, ProgressKeys.keySixth, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                    break;
                }
        }
        return b4.p_2.a;
    }
}
