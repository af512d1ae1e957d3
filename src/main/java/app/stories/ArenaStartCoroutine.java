/*
 * Replays one BookmarkIcons.showArena call with the game, deck, stage, hint flag, round count,
 * start and finish callbacks and content captured at construction. Each invoke takes a Composer
 * and an Integer, uses the Integer only in a null check, and adds the composer and a fresh
 * L.b_2.z(1) value as the last two arguments.
 */
package app.stories;

import com.alrerio.app.domain.ArenaGame;
import com.alrerio.app.domain.UltimateDeck;

import androidx.compose.runtime.Composer;
import app.ui.lesson.BookmarkIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArenaStartCoroutine implements Function2 {
    public final ArenaGame game;
    public final UltimateDeck deck;
    public final int stage;
    public final boolean showHints;
    public final int rounds;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final p4.f_2 content;

    public ArenaStartCoroutine(ArenaGame game, UltimateDeck deck, int stage, boolean showHints, int rounds, Function0 onStart, Function0 onFinish, p4.f_2 content, int flags) {
        this.game = game;
        this.deck = deck;
        this.stage = stage;
        this.showHints = showHints;
        this.rounds = rounds;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = L.b_2.z(1);
        ArenaGame game = this.game;
        UltimateDeck deck = this.deck;
        Function0 onFinish = this.onFinish;
        p4.f_2 content = this.content;
        // Arguments follow the constructor order, with the composer and the computed value last.
        BookmarkIcons.showArena(game, deck, stage, showHints, rounds, onStart, onFinish, content, composer, changed);
        return Unit.INSTANCE;
    }
}
