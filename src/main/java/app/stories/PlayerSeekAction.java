/*
 * Adjusts one MutableIntState by passing a fixed step to TextHelpers.addToValue when invoked, with
 * the variant choosing the step. Variants 3, 4 and 5 pass -1, and every other value passes 1,
 * including any value outside 0 to 13. Cases 1, 2, 11 and 12 read a static map or list from
 * ClassroomScreens or StudyScreens before the update.
 */
package app.stories;

import androidx.compose.runtime.MutableIntState;
import app.util.TextHelpers;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekAction implements Function0 {
	public final MutableIntState target;

	public final int variant;

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		MutableIntState target = this.target;
		// The step depends only on the variant. For example, variant 4 passes -1, variant 9 passes
		// 1, and variant 20 falls to the default and passes 1.
		switch (variant) {
			case 0: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 1: {
				LinkedHashMap languageNames = ClassroomScreens.languageNames;
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 2: {
				LinkedHashMap languageNames = ClassroomScreens.languageNames;
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 3: {
				TextHelpers.addToValue(target, -1);
				return unit;
			}
			case 4: {
				TextHelpers.addToValue(target, -1);
				return unit;
			}
			case 5: {
				TextHelpers.addToValue(target, -1);
				return unit;
			}
			case 6: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 7: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 8: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 9: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 10: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 11: {
				List themePalettes = StudyScreens.themePalettes;
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 12: {
				List themePalettes = StudyScreens.themePalettes;
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			case 13: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
			default: {
				TextHelpers.addToValue(target, 1);
				return unit;
			}
		}
	}

	/**
	 * The variant is fixed here, so one instance always steps its counter in the same direction on
	 * every call.
	 */
	public PlayerSeekAction(MutableIntState target, int variant) {
		this.variant = variant;
		this.target = target;
	}

}
