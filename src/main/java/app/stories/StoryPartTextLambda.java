/*
 * Draws one line of an AlrerioStoryPart as full-width text. Variant 0 shows the part's text at 34
 * sp, and any other variant shows its translation at 29 sp. Both paths skip the group instead of
 * drawing when the flags and the composer's skipping state allow it.
 */
package app.stories;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.alrerio.app.domain.AlrerioStoryPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

public final class StoryPartTextLambda implements Function2 {
	public final AlrerioStoryPart part;

	public final int variant;

	@Override
	public final Object invoke(Object composer, Object flags) {
		if (variant != 0) {
			Composer c = (Composer) composer;
			int bit = ((Number) flags).intValue();
			// The test (bit & 3) == 2 checks that the low two bits are binary 10. For example,
			// flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end, while flags
			// 7 gives 3 and the text is drawn.
			if ((bit & 3) == 2 && c.getSkipping()) {
				c.skipToGroupEnd();
			} else {
				String translation = part.getTranslation();
				// The style is read from the composition through consume, so it follows whatever
				// the surrounding tree provides at this point.
				TextStyle translationStyle = ((I.s2_2) c.consume(I.t2_2.a)).l;
				// The explicit 29 sp size is passed alongside that style, and fillMaxWidth(1.0f)
				// makes the text span the full available width.
				long translationSize = TextUnitKt.getSp(29);
				I.r2.b(translation, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, null, 0L, null, translationSize, 0, false, 0, 0, translationStyle, c, 48, 6, 64508);
			}
			return Unit.INSTANCE;
		}
		Composer c = (Composer) composer;
		int bit = ((Number) flags).intValue();
		if ((bit & 3) == 2 && c.getSkipping()) {
			c.skipToGroupEnd();
		} else {
			String text = part.getText();
			TextStyle textStyle = ((I.s2_2) c.consume(I.t2_2.a)).j;
			long textSize = TextUnitKt.getSp(34);
			I.r2.b(text, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, null, 0L, null, textSize, 0, false, 0, 0, textStyle, c, 196656, 6, 64476);
		}
		return Unit.INSTANCE;
	}

	public StoryPartTextLambda(AlrerioStoryPart part, int variant) {
		this.variant = variant;
		this.part = part;
	}

}
