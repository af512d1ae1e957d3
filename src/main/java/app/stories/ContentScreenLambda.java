/*
 * Replays a LessonUiKt.ContentItem call with a captured target and three text values whenever
 * Compose invokes the function. Both branches of invoke make the same call with the same
 * arguments, so the variant does not change the output, and the target is passed through as a
 * plain Object.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lesson.ui.LessonUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScreenLambda implements Function2 {
	public final Object target;

	public final String titleText;

	public final String subtitleText;

	public final String footerText;

	public final int variant;

	@Override
	public final Object invoke(Object composer, Object flags) {
		if (variant != 0) {
			Composer c = (Composer) composer;
			((Integer) flags).intValue();
			// The change mask is always updateChangedFlags(1), whatever value arrives as the
			// second argument.
			int changed = RecomposeScopeImplKt.updateChangedFlags(1);
			LessonUiKt.ContentItem(target, titleText, subtitleText, footerText, c, changed);
			return Unit.INSTANCE;
		}
		Composer c = (Composer) composer;
		((Integer) flags).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		LessonUiKt.ContentItem(target, titleText, subtitleText, footerText, c, changed);
		return Unit.INSTANCE;
	}

	public ContentScreenLambda(Object target, String titleText, String subtitleText, String footerText, int r, int variant) {
		this.variant = variant;
		this.target = target;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}

}
