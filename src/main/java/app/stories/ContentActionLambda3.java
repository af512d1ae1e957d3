/*
 * Renders one Content value through a composable chosen by an integer variant each time Compose
 * calls invoke with a Composer. Variants 0, 1 and 2 all draw LessonUi.AudioSection, 3 draws
 * LessonUiKt.DurationLabel, and any other value draws BookmarkIcons.ContentSection. Every branch
 * passes updateChangedFlags(1) as the change mask.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lesson.ui.LessonUiKt;
import app.ui.lesson.BookmarkIcons;
import app.ui.lesson.LessonUi;
import com.alrerio.app.domain.Content;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentActionLambda3 implements Function2 {
	public final Content content;

	public final int variant;

	@Override
	public final Object invoke(Object composer, Object flags) {
		int variant = this.variant;
		Composer c = (Composer) composer;
		((Integer) flags).intValue();
		// The variant is fixed at construction, so one instance always renders the same
		// composable; unknown values are not rejected, and variant 7, for example, falls to the
		// default ContentSection branch.
		switch (variant) {
			case 0: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LessonUi.AudioSection(content, c, changed);
				return Unit.INSTANCE;
			}
			case 1: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LessonUi.AudioSection(content, c, changed);
				return Unit.INSTANCE;
			}
			case 2: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LessonUi.AudioSection(content, c, changed);
				return Unit.INSTANCE;
			}
			case 3: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LessonUiKt.DurationLabel(content, c, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				BookmarkIcons.ContentSection(content, c, changed);
				return Unit.INSTANCE;
			}
		}
	}

	public ContentActionLambda3(Content content, int r, int variant) {
		this.variant = variant;
		this.content = content;
	}

}
