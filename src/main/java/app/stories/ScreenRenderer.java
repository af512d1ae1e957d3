/*
 * Holds the arguments of one of two composable calls so that g can replay it with a composer.
 * Variant 0 stores a UiState, callbacks, an action, text and content for StateScreen.Content.
 * Variant 1 stores a b3.o_2 model, text, modifier, callback, alignment and content scale for
 * b3.u_2.a. The fields are shared between variants, so g relies on each variant's constructor
 * having stored the types it casts back.
 */
package app.stories;

import app.ui.screen.StateScreen;

public final class ScreenRenderer implements p4.e_2 {
    public final int variant;
    public final Object stateOrModel;
    public final p4.c_2 callback;
    public final Object actionOrAlignment;
    public final String text;
    public final Object callbackOrModifier;
    public final Object contentOrScale;
    public final int changed;
    /**
     * Passed on as the last argument of either call: unchanged in variant 0, and through L.b_2.z
     * in variant 1.
     */
    public final int defaults;

    /**
     * Variant 0: secondCallback sits in callbackOrModifier and content in contentOrScale.
     */
    public ScreenRenderer(UiState uiState, p4.c_2 callback, p4.a_2 action, String text, p4.c_2 secondCallback, p4.e_2 content, int changed, int defaults) {
        this.variant = 0;
        this.stateOrModel = uiState;
        this.callback = callback;
        this.actionOrAlignment = action;
        this.text = text;
        this.callbackOrModifier = secondCallback;
        this.contentOrScale = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: modifier sits in callbackOrModifier, alignment in actionOrAlignment and
     * contentScale in contentOrScale.
     */
    public ScreenRenderer(b3.o_2 model, String text, androidx.compose.ui.Modifier modifier, p4.c_2 callback, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int changed, int defaults) {
        this.variant = 1;
        this.stateOrModel = model;
        this.text = text;
        this.callbackOrModifier = modifier;
        this.callback = callback;
        this.actionOrAlignment = alignment;
        this.contentOrScale = contentScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Re-runs the composable with the updated change flags.
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of changed is set before L.b_2.z, e.g. 4 becomes 5. The Integer
                // argument is only cast, so a null or another type fails.
                int flags = L.b_2.z(this.changed | 1);
                p4.e_2 content = (p4.e_2) this.contentOrScale;
                int defaults = this.defaults;
                StateScreen.Content((UiState) this.stateOrModel, this.callback, (p4.a_2) this.actionOrAlignment, this.text, (p4.c_2) this.callbackOrModifier, content, composer, flags, defaults);
                return b4.p_2.a;
            }
            default: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = L.b_2.z(this.changed | 1);
                // Unlike changed, defaults gets no extra bit before L.b_2.z.
                int defaultFlags = L.b_2.z(this.defaults);
                b3.o_2 model = (b3.o_2) this.stateOrModel;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.actionOrAlignment;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.contentOrScale;
                b3.u_2.a(model, this.text, (androidx.compose.ui.Modifier) this.callbackOrModifier, this.callback, alignment, contentScale, composer, flags, defaultFlags);
                return b4.p_2.a;
            }
        }
    }
}
