/*
 * Builds a lookup table that turns each ArenaGame constant into a fixed case number from 1 to 13,
 * so that a switch over the enum can branch on those numbers. The array is sized from
 * ArenaGame.values(), indexed by ordinal and filled once when the class loads.
 */
package app.stories;

import com.alrerio.app.domain.ArenaGame;

public abstract class ArenaGameMapping {
    public static final int[] $SwitchMap$com$alrerio$app$domain$ArenaGame;

    static {
        // Slots that are not assigned below stay 0, which matches no case in a switch that reads
        // this table.
        int[] is = new int[ArenaGame.values().length];
        // Each assignment sits in its own try, so a constant missing from the ArenaGame present at
        // run time raises NoSuchFieldError for that entry only and the others are still filled.
        try {
            // For example, if FLIP has ordinal 0, slot 0 holds case 1.
            is[ArenaGame.FLIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.RUSH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.SENTENCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.PHRASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.LISTEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.PRONUNCIATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.DICTATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.HUNTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.MISSING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.TYPING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.REVERSE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArenaGame.BOSS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$alrerio$app$domain$ArenaGame = is;
    }
}
