/*
 * Renders one of two pieces of content depending on kind. Kind 0 draws two full-width text fields
 * bound to two MutableState strings. Kind 1 draws a single text whose style depends on the layout
 * direction. Each constructor fixes the kind and what leading and trailing hold, and the casts in
 * g rely on that pairing.
 */
package app.stories;

public final class TextFieldPairLambda implements p4.e_2 {
    public final int kind;
    public final Object leading;
    public final boolean enabled;
    public final Object trailing;

    /**
     * leading and trailing hold the states whose string values feed the two fields. enabled is
     * negated before it is passed to both fields.
     */
    public TextFieldPairLambda(boolean z, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB) {
        this.kind = 0;
        this.enabled = z;
        this.leading = stateA;
        this.trailing = stateB;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                // Skips the content when the composer reports nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.O();
                } else {
                    androidx.compose.runtime.MutableState leadingState = (androidx.compose.runtime.MutableState) this.leading;
                    // The state values are read on every pass, so the fields always show the
                    // current strings.
                    String value = (String) leadingState.getValue();
                    androidx.compose.ui.Modifier companion = X.o_2.a;
                    androidx.compose.ui.Modifier c = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    boolean disabled = !this.enabled;
                    A.n0_2 options = new A.n0_2(6, 123);
                    composer.U(5004770);
                    // The first field's setter is rebuilt when the leading state object changes or
                    // when the remembered slot still equals L.k_2.a. It is then stored with f0 so
                    // later passes reuse it.
                    boolean changed = composer.g(leadingState);
                    Object remembered = composer.I();
                    Object empty = L.k_2.a;
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(leadingState, 20);
                        composer.f0(remembered);
                    }
                    p4.c_2 onLeadingChange = (p4.c_2) remembered;
                    composer.p(false);
                    I.T0_2.a(value, onLeadingChange, c, disabled, null, TextFieldLabels.firstLabel, null, null, null, false, null, options, null, true, 0, 0,
                            null, null, composer, 1573248, 12779520, 8224688);
                    androidx.compose.runtime.MutableState trailingState = (androidx.compose.runtime.MutableState) this.trailing;
                    String trailingValue = (String) trailingState.getValue();
                    androidx.compose.ui.Modifier c1 = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    M0.p_2 transformation = new M0.p_2();
                    composer.U(5004770);
                    // This setter is checked only against L.k_2.a, not against trailingState, so
                    // once it has been remembered it is reused across passes.
                    Object remembered2 = composer.I();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetter(trailingState, 21);
                        composer.f0(remembered2);
                    }
                    p4.c_2 onTrailingChange = (p4.c_2) remembered2;
                    composer.p(false);
                    I.T0_2.a(trailingValue, onTrailingChange, c1, disabled, null, TextFieldLabels.secondLabel, null, null, null, false, transformation, null, null, true, 0, 0,
                            null, null, composer, 1573296, 12582912, 8241072);
                }
                return b4.p_2.a;
            default:
                L.o_2 composer2 = (L.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.O();
                } else {
                    androidx.compose.ui.Modifier c2 = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0F);
                    androidx.compose.ui.text.TextStyle base = ((I.s2_2) composer2.k(I.t2_2.a)).j;
                    long fontSize = R2.i_2.D(16);
                    long lineHeight = R2.i_2.D(26);
                    androidx.compose.ui.unit.LayoutDirection rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;
                    androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) this.leading;
                    // The direction argument is 2 when the stored direction is Rtl and 1
                    // otherwise, so Ltr gives 1. The font size 16 and line height 26 are converted
                    // through R2.i_2.D.
                    androidx.compose.ui.text.TextStyle k = H0.L_2.a(base, 0L, fontSize, null, null, 0L, direction != rtl ? 1 : 2, lineHeight, null, 16580605);
                    // enabled chooses the L0.t_2.o font weight; when enabled is false the weight
                    // is null.
                    androidx.compose.ui.text.font.FontWeight weight = this.enabled ? L0.t_2.o : null;
                    I.r2.b((String) this.trailing, c2, 0L, 0L, weight, 0L, new S0.k_2(5), 0L, 0, false, 0, 0, k, composer2, 48, 0, 64988);
                }
                return b4.p_2.a;
        }
    }

    /**
     * Kind 1: leading holds the layout direction, trailing holds the string to display, and
     * enabled acts as the weight switch.
     */
    public TextFieldPairLambda(androidx.compose.ui.unit.LayoutDirection direction, boolean z, String str) {
        this.kind = 1;
        this.leading = direction;
        this.enabled = z;
        this.trailing = str;
    }
}
