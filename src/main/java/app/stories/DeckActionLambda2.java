/*
 * Renders one of three deck parts for the captured deck, two ints and callback, passing the
 * composer from the first argument. The variant picks the part: 0 to 2 call
 * BookmarkIcons.deckActions, 3 and 4 call deckHeader, and any other value calls deckFooter. Every
 * branch passes L.b_2.z(1) as the last argument and returns b4.p_2.a.
 */
package app.stories;

import app.ui.lesson.BookmarkIcons;
import com.alrerio.app.domain.UltimateDeck;

public final class DeckActionLambda2 implements p4.e_2 {
    public final int variant;
    public final UltimateDeck deck;
    public final int firstValue;
    public final int secondValue;
    public final p4.f_2 callback;

    /**
     * The last constructor argument sets variant. firstValue and secondValue keep the order in
     * which they are passed along to BookmarkIcons.
     */
    public DeckActionLambda2(UltimateDeck ultimateDeck, int i, int i2, p4.f_2 callback, int i3, int i4) {
        this.variant = i4;
        this.deck = ultimateDeck;
        this.firstValue = i;
        this.secondValue = i2;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The second argument is cast to Integer before use. A non-Integer value throws
        // ClassCastException, and null throws NullPointerException from getClass, before any
        // rendering starts.
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = L.b_2.z(1);
                int i = this.firstValue;
                int i2 = this.secondValue;
                BookmarkIcons.deckActions(this.deck, i, i2, this.callback, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = L.b_2.z(1);
                int i4 = this.firstValue;
                int i5 = this.secondValue;
                BookmarkIcons.deckActions(this.deck, i4, i5, this.callback, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = L.b_2.z(1);
                int i7 = this.firstValue;
                int i8 = this.secondValue;
                BookmarkIcons.deckActions(this.deck, i7, i8, this.callback, composer, updateChangedFlags3);
                break;
            case 3:
                int updateChangedFlags4 = L.b_2.z(1);
                int i10 = this.firstValue;
                int i11 = this.secondValue;
                // Variants 3 and 4 both reach deckHeader with the same arguments, so they produce
                // identical calls.
                BookmarkIcons.deckHeader(this.deck, i10, i11, this.callback, composer, updateChangedFlags4);
                break;
            case 4:
                int updateChangedFlags5 = L.b_2.z(1);
                int i13 = this.firstValue;
                int i14 = this.secondValue;
                BookmarkIcons.deckHeader(this.deck, i13, i14, this.callback, composer, updateChangedFlags5);
                break;
            case 5:
                int updateChangedFlags6 = L.b_2.z(1);
                int i16 = this.firstValue;
                int i17 = this.secondValue;
                // Variant 5 and every value above it, or below 0, take the deckFooter path,
                // because the default branch calls the same method.
                BookmarkIcons.deckFooter(this.deck, i16, i17, this.callback, composer, updateChangedFlags6);
                break;
            default:
                int updateChangedFlags7 = L.b_2.z(1);
                int i19 = this.firstValue;
                int i20 = this.secondValue;
                BookmarkIcons.deckFooter(this.deck, i19, i20, this.callback, composer, updateChangedFlags7);
                break;
        }
        return b4.p_2.a;
    }
}
