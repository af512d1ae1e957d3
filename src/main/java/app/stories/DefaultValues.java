/*
 * Supplies the initial value for one of 29 slots, chosen by variant. Most branches wrap a default
 * in L.b_2.q; the others return a new L.d0_2(0), the first entry of ChoiceOptions.options, or
 * b4.p_2.a. The L.d0_2 branches create a new object on every call, while variant 22 returns the
 * same list entry each time.
 */
package app.stories;

import java.util.List;

public final class DefaultValues implements p4.a_2 {
    public final int variant;

    public DefaultValues(int variant) {
        this.variant = variant;
    }

    /**
     * The defaults fall into groups. "" is used for 0, 2, 5, 8, 15, 18 and 19, and FALSE for 1, 7,
     * 9, 10, 11, 16, 17 and 25. null is used for 3, 4, 6 and 26, and "all" for 12, 13, 14 and 20.
     * A new L.d0_2(0) is returned for 23, 24, 27, 28 and any unlisted value, negatives included.
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                return L.b_2.q("");
            case 1:
                return L.b_2.q(Boolean.FALSE);
            case 2:
                return L.b_2.q("");
            case 3:
                return L.b_2.q(null);
            case 4:
                return L.b_2.q(null);
            case 5:
                return L.b_2.q("");
            case 6:
                return L.b_2.q(null);
            case 7:
                return L.b_2.q(Boolean.FALSE);
            case 8:
                return L.b_2.q("");
            case 9:
                return L.b_2.q(Boolean.FALSE);
            case 10:
                return L.b_2.q(Boolean.FALSE);
            case 11:
                return L.b_2.q(Boolean.FALSE);
            case 12:
                return L.b_2.q("all");
            case 13:
                return L.b_2.q("all");
            case 14:
                return L.b_2.q("all");
            case 15:
                return L.b_2.q("");
            case 16:
                return L.b_2.q(Boolean.FALSE);
            case 17:
                return L.b_2.q(Boolean.FALSE);
            case 18:
                return L.b_2.q("");
            case 19:
                return L.b_2.q("");
            case 20:
                return L.b_2.q("all");
            case 21:
                {
                    // Reading this static field loads PresetCatalog if it is not yet loaded; the
                    // branch then returns b4.p_2.a, not a preset.
                    List presets = PresetCatalog.presets;
                    return b4.p_2.a;
                }
            case 22:
                // This variant always returns the first option, so ChoiceOptions.options must be
                // non-empty when it runs.
                return (ChoiceOption) ChoiceOptions.options.get(0);
            case 23:
                return new L.d0_2(0);
            case 24:
                return new L.d0_2(0);
            case 25:
                return L.b_2.q(Boolean.FALSE);
            case 26:
                return L.b_2.q(null);
            case 27:
                return new L.d0_2(0);
            case 28:
                return new L.d0_2(0);
            default:
                return new L.d0_2(0);
        }
    }
}
