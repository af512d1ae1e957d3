/*
 * Replays a call to TextNoteScreens.paramsForm with the captured title, parameter map, current
 * value, change callback and enabled flag, passing L.b_2.z(7) last.
 */
package app.stories;

import java.util.LinkedHashMap;

public final class ParamsLambda implements p4.e_2 {
    public final String title;
    /**
     * A LinkedHashMap keeps its entries in insertion order, so anything that iterates it sees them
     * in the order the caller added them.
     */
    public final LinkedHashMap params;
    public final String value;
    public final boolean enabled;
    public final p4.c_2 onChange;

    public ParamsLambda(String str, LinkedHashMap linkedHashMap, String str2, p4.c_2 onChange, boolean z, int flags) {
        this.title = str;
        this.params = linkedHashMap;
        this.value = str2;
        this.onChange = onChange;
        this.enabled = z;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = L.b_2.z(7);
        p4.c_2 onChange = this.onChange;
        boolean z = this.enabled;
        TextNoteScreens.paramsForm(this.title, this.params, this.value, onChange, z, composer, changed);
        return b4.p_2.a;
    }
}
