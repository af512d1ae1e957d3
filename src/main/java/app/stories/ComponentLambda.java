/*
 * Wraps one call to LessonUi.WordItem as a two-argument function that Compose invokes with a
 * Composer and an int. The constructor captures the title, description, icon and color names,
 * action, flags and mode, and each invoke replays them unchanged.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lesson.LessonUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
	public final String title;

	public final String description;

	public final String iconName;

	public final String colorName;

	public final Function0 action;

	public final int flags;

	public final int mode;

	@Override
	public final Object invoke(Object composer, Object count) {
		Composer c = (Composer) composer;
		((Integer) count).intValue();
		// The change mask is derived from the captured flags with the lowest bit forced on, not
		// from the second argument; for example, flags 6 becomes 6 | 1 = 7 before
		// updateChangedFlags.
		int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		int page = mode;
		LessonUi.WordItem(title, description, iconName, colorName, action, c, changed, page);
		return Unit.INSTANCE;
	}

	public ComponentLambda(String title, String description, String iconName, String colorName, Function0 action, int flags, int mode) {
		this.title = title;
		this.description = description;
		this.iconName = iconName;
		this.colorName = colorName;
		this.action = action;
		this.flags = flags;
		this.mode = mode;
	}

}
