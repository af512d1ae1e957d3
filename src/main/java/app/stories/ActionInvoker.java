/*
 * Packs the arguments of one of two composable calls so that g can run that call again later with
 * a composer. Each constructor fixes variant and stores its arguments in fields that both variants
 * share, and what a field means depends on the variant. Variant 0 holds text, detail, an item list
 * and a callback for OptionList.render. Variant 1 holds a painter, alignment and content scale for
 * b3.u_2.c. g casts each field back to the type its variant's constructor stored, so a field must
 * never be filled with another variant's type.
 */
package app.stories;

import java.util.ArrayList;

public final class ActionInvoker implements p4.e_2 {
    /**
     * Selects the branch in g; the constructors set only 0 or 1.
     */
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final Object detailOrPainter;
    public final String text;
    public final Object itemsOrAlignment;
    public final Object callbackOrScale;
    public final int changed;

    /**
     * Variant 1: the painter goes in detailOrPainter, the alignment in itemsOrAlignment and the
     * content scale in callbackOrScale.
     */
    public ActionInvoker(androidx.compose.ui.Modifier modifier, b3.m_2 painter, String text, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.detailOrPainter = painter;
        this.text = text;
        this.itemsOrAlignment = alignment;
        this.callbackOrScale = contentScale;
        this.changed = changed;
    }

    /**
     * Variant 0: detail, items and callback go into the same fields that the other constructor
     * uses for painter, alignment and scale.
     */
    public ActionInvoker(String text, String detail, ArrayList items, p4.c_2 callback, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 0;
        this.text = text;
        this.detailOrPainter = detail;
        this.itemsOrAlignment = items;
        this.callbackOrScale = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Re-runs the composable with the updated change flags.
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast to Integer and is otherwise unused, so a null
                // fails with NullPointerException and another type with ClassCastException. The
                // stored flags get their lowest bit set before L.b_2.z, e.g. changed 6 becomes 7.
                int flags = L.b_2.z(this.changed | 1);
                String text = this.text;
                ArrayList items = (ArrayList) this.itemsOrAlignment;
                p4.c_2 callback = (p4.c_2) this.callbackOrScale;
                androidx.compose.ui.Modifier modifier = this.modifier;
                OptionList.render(text, (String) this.detailOrPainter, items, callback, modifier, composer, flags);
                return b4.p_2.a;
            }
            default: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // This branch handles flags the same way as variant 0, so both calls get the same
                // kind of value as their last argument.
                int flags = L.b_2.z(this.changed | 1);
                b3.m_2 painter = (b3.m_2) this.detailOrPainter;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.itemsOrAlignment;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.callbackOrScale;
                b3.u_2.c(this.modifier, painter, this.text, alignment, contentScale, composer, flags);
                return b4.p_2.a;
            }
        }
    }
}
