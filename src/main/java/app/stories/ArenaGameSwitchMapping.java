/*
 * Builds a lookup from each ArenaGame ordinal to a small case number (LISTEN 1, PRONUNCIATION 2,
 * DICTATION 3, FLIP 4, MEMORY 5) so a switch can branch on an int. A constant missing at run time
 * is skipped through the NoSuchFieldError catch, and every unlisted ordinal keeps 0, which matches
 * no case.
 */
package app.stories;

import com.alrerio.app.domain.ArenaGame;

// Maps each ArenaGame ordinal to the case number used by a switch over ArenaGame.
public abstract class ArenaGameSwitchMapping {
	public static final int[] $SwitchMap$com$alrerio$app$domain$ArenaGame;

	static {
		int[] ordinals = new int[ArenaGame.values().length];
		try {
			ordinals[ArenaGame.LISTEN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.PRONUNCIATION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.DICTATION.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.FLIP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.MEMORY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$alrerio$app$domain$ArenaGame = ordinals;
	}
}
