/*
 * Produces, as the coroutine's result, the ArenaGame entries that ArenaEngine reports as supported
 * for the captured deck. invoke builds a fresh instance through create and returns whatever
 * invokeSuspend returns, which is the value of c4.p_2.I0 applied to the filtered ArrayList. No
 * step suspends, so the whole filter runs in one pass inside that call.
 */
package app.stories;

import com.alrerio.app.domain.ArenaEngine;
import com.alrerio.app.domain.ArenaGame;
import com.alrerio.app.domain.UltimateDeck;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

public final class SupportedGamesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UltimateDeck deck;

    public SupportedGamesCoroutine(UltimateDeck deck, Continuation completion) {
        super(2, completion);
        this.deck = deck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Unlike a launch that drops the body's result, this returns it, so the caller receives
        // the filtered value.
        return ((SupportedGamesCoroutine) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new SupportedGamesCoroutine(deck, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Entries are visited in the order getEntries returns them and the filter keeps that
        // order; if only the second and fourth entries are supported, the list holds those two in
        // that order.
        Iterable entries = ArenaGame.getEntries();
        Collection collection = new ArrayList();
        for (Object item : entries) {
            Object first;
            // first and second are the same entry: one is cast for the support check and the other
            // is the element added.
            Object second = first = item;
            ArenaGame game = (ArenaGame) first;
            if (ArenaEngine.INSTANCE.supports(game, deck)) {
                collection.add(second);
            }
        }
        return c4.p_2.I0(collection);
    }
}
