/*
 * Holds the arguments for one of two composable calls and replays that call when Compose invokes
 * the function. The constructor used fixes the variant: the ReadingSection constructor sets 1 and
 * leads to LessonUiKt.SectionBlock, while the String constructor sets 0 and leads to
 * BookmarkIcons.TitleText. The target and content fields are typed Object so that one pair of
 * fields serves both shapes, and invoke casts them back.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.lesson.ui.LessonUiKt;
import app.ui.lesson.BookmarkIcons;
import com.alrerio.app.domain.Content;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
	public final Object target;

	public final Object content;

	public final int position;

	public final int variant;

	@Override
	public final Object invoke(Object composer, Object flags) {
		// Any nonzero variant takes the SectionBlock path; only the String and Modifier
		// constructor sets 0, so the casts below always match the stored types.
		if (variant != 0) {
			Composer c = (Composer) composer;
			((Integer) flags).intValue();
			int changed = RecomposeScopeImplKt.updateChangedFlags(1);
			LessonUiKt.SectionBlock((ReadingSection) target, (Content) content, position, c, changed);
			return Unit.INSTANCE;
		}
		Composer c = (Composer) composer;
		((Integer) flags).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		BookmarkIcons.TitleText((String) target, (Modifier) content, c, changed, position);
		return Unit.INSTANCE;
	}

	public ComposeRenderLambda(ReadingSection target, Content content, int position, int r) {
		this.variant = 1;
		this.target = target;
		this.content = content;
		this.position = position;
	}

	public ComposeRenderLambda(String target, Modifier content, int r, int position) {
		this.variant = 0;
		this.target = target;
		this.content = content;
		this.position = position;
	}

}
