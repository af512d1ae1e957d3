/*
 * Writes the captured text into the captured MutableState when invoked, then returns b4.p_2.a. The
 * constructor takes the text first, then the state, then the variant.
 */
package app.stories;

import java.util.LinkedHashMap;
import java.util.List;

public final class StateSetterSupplier implements p4.a_2 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final String text;

    public StateSetterSupplier(String str, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        b4.p_2 unit = b4.p_2.a;
        String str = this.text;
        androidx.compose.runtime.MutableState mutableState = this.state;
        // All four branches end in the same setValue(str) call. The variant only changes which
        // static member is read first: InfoCardsKt.getNavItems() for variants 0 and 1, and
        // ClassroomScreens.languageNames otherwise.
        switch (this.variant) {
            case 0:
                List navItems = InfoCardsKt.getNavItems();
                mutableState.setValue(str);
                break;
            case 1:
                List navItems2 = InfoCardsKt.getNavItems();
                mutableState.setValue(str);
                break;
            case 2:
                LinkedHashMap linkedHashMap3 = ClassroomScreens.languageNames;
                mutableState.setValue(str);
                break;
            default:
                LinkedHashMap linkedHashMap4 = ClassroomScreens.languageNames;
                mutableState.setValue(str);
                break;
        }
        return unit;
    }
}
