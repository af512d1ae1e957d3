/*
 * Replays a BookmarkIcons.TextInputField call with a captured title, subtitle and enabled flag
 * whenever Compose invokes the function, always using updateChangedFlags(1) as the change mask.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lesson.BookmarkIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
	public final String title;

	public final String subtitle;

	public final boolean enabled;

	@Override
	public final Object invoke(Object composer, Object count) {
		Composer c = (Composer) composer;
		((Integer) count).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		BookmarkIcons.TextInputField(title, subtitle, enabled, c, changed);
		return Unit.INSTANCE;
	}

	/**
	 * The constructor takes enabled before subtitle, while TextInputField receives title,
	 * subtitle, then enabled.
	 */
	public TextInputLambda(String title, boolean enabled, String subtitle, int r) {
		this.title = title;
		this.subtitle = subtitle;
		this.enabled = enabled;
	}

}
