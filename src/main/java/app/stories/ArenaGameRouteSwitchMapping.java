package app.stories;

import com.alrerio.app.domain.ArenaGame;

// Maps each ArenaGame ordinal to the case number used by a switch over ArenaGame.
public abstract class ArenaGameRouteSwitchMapping {
	public static final int[] $SwitchMap$com$alrerio$app$domain$ArenaGame;

	static {
		// Only FLIP, MEMORY, HUNTER and PRONUNCIATION get cases 1 to 4, and the rest stay 0. These
		// numbers differ from ArenaGameSwitchMapping.
		int[] ordinals = new int[ArenaGame.values().length];
		try {
			ordinals[ArenaGame.FLIP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.MEMORY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.HUNTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ArenaGame.PRONUNCIATION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$alrerio$app$domain$ArenaGame = ordinals;
	}
}
