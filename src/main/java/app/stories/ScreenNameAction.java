/*
 * Calls the stored one-argument callback with a fixed value picked by index, then returns Unit.
 * Indexes 9 and 10 pass Boolean.FALSE and Boolean.TRUE; every other index passes a route-like
 * string, and some strings repeat under different indexes, so two indexes can send the same value.
 * Any index not listed, including negatives and values above 24, passes "journey-tools".
 */
package app.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenNameAction implements Function0 {
    public final int index;
    /**
     * Gets a String for most indexes and a Boolean for 9 and 10, so a callback used with those two
     * indexes must accept a Boolean.
     */
    public final Function1 callback;

    public ScreenNameAction(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    // "plus" is sent by indexes 0, 8, 11 and 21; changing the string in one of
                    // them leaves the other three as they are.
                    callback.invoke("plus");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // "journey" is shared by indexes 1, 14 and 19.
                    callback.invoke("journey");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Indexes 2, 3, 5, 6, 12, 17, 18 and 24 each send a string no other case uses.
                    callback.invoke("privacy");
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    callback.invoke("learner-edit");
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Indexes 4 and 7 both send "referral-contest".
                    callback.invoke("referral-contest");
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    callback.invoke("bookmarks");
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    callback.invoke("classroom");
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    callback.invoke("referral-contest");
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    callback.invoke("plus");
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // The Boolean goes through the same raw Function1, so nothing at compile time
                    // ties it to the callback's parameter type; a mismatch shows up only when the
                    // callback runs.
                    Boolean flag = Boolean.FALSE;
                    callback.invoke(flag);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Boolean flag = Boolean.TRUE;
                    callback.invoke(flag);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    callback.invoke("plus");
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    callback.invoke("missions");
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // "academy-today" is sent by indexes 13 and 22.
                    callback.invoke("academy-today");
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    callback.invoke("journey");
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // "ultimate" is sent by indexes 15 and 23, and "arena" by 16 and 20.
                    callback.invoke("ultimate");
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    callback.invoke("arena");
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    callback.invoke("wordbook");
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    callback.invoke("phrasebook");
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    callback.invoke("journey");
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    callback.invoke("arena");
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    callback.invoke("plus");
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    callback.invoke("academy-today");
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    callback.invoke("ultimate");
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    callback.invoke("bot");
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every index outside 0 to 24; for example 25 or -1 sends
                    // "journey-tools".
                    callback.invoke("journey-tools");
                    return Unit.INSTANCE;
                }
        }
    }
}
