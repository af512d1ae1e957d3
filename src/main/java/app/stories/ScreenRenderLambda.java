/*
 * Renders one screen for a LessonViewModel when Compose invokes the function, with the variant
 * picking the composable. Variants 0 to 4 draw NotebookScreen, DailyProgress, PlannerScreen,
 * WeeklyReport and MistakesScreen from LearnerScreens, and any other value draws
 * LessonUi.TimerBadge. Every branch passes the same view model and updateChangedFlags(1) as the
 * change mask.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lesson.LessonUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderLambda implements Function2 {
	public final LessonViewModel item;

	public final int variant;

	@Override
	public final Object invoke(Object composer, Object flags) {
		int variant = this.variant;
		Composer c = (Composer) composer;
		((Integer) flags).intValue();
		// Unknown variants are not rejected; variant 9, for example, renders TimerBadge just as
		// variant 5 does.
		switch (variant) {
			case 0: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LearnerScreens.NotebookScreen(item, c, changed);
				return Unit.INSTANCE;
			}
			case 1: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LearnerScreens.DailyProgress(item, c, changed);
				return Unit.INSTANCE;
			}
			case 2: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LearnerScreens.PlannerScreen(item, c, changed);
				return Unit.INSTANCE;
			}
			case 3: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LearnerScreens.WeeklyReport(item, c, changed);
				return Unit.INSTANCE;
			}
			case 4: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LearnerScreens.MistakesScreen(item, c, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				LessonUi.TimerBadge(item, c, changed);
				return Unit.INSTANCE;
			}
		}
	}

	public ScreenRenderLambda(LessonViewModel item, int r, int variant) {
		this.variant = variant;
		this.item = item;
	}

}
