/*
 * Captures a game, a deck, two slot integers and two callbacks, and passes them to
 * BookmarkIcons.ArenaDeckRow with the supplied composer each time g runs; g always returns
 * b4.p_2.a.
 */
package app.stories;

import app.ui.lesson.BookmarkIcons;
import com.alrerio.app.domain.ArenaGame;
import com.alrerio.app.domain.UltimateDeck;

public final class ArenaDeckLambda implements p4.e_2 {
    public final int kind;
    public final ArenaGame game;
    public final UltimateDeck deck;
    public final int slotA;
    public final int slotB;
    public final p4.c_2 onSelect;
    public final p4.f_2 onChange;

    public ArenaDeckLambda(ArenaGame arenaGame, UltimateDeck ultimateDeck, int i, int i2, p4.c_2 consumer, p4.f_2 changeCallback, int i3, int i4) {
        this.kind = i4;
        this.game = arenaGame;
        this.deck = ultimateDeck;
        this.slotA = i;
        this.slotB = i2;
        this.onSelect = consumer;
        this.onChange = changeCallback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument must be an L.o_2 and the second an Integer, or these casts throw
        // ClassCastException.
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        BookmarkIcons.ArenaDeckRow(this.game, this.deck, this.slotA, this.slotB, this.onSelect, this.onChange, composer, L.b_2.z(1));
        return b4.p_2.a;
    }
}
