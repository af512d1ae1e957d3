/*
 * Replays one BookmarkIcons.WordCard call whenever Compose invokes the function. The call carries
 * a Word with its selection flag, click and dismiss callbacks, label and enabled flag, all
 * captured at construction and passed through unchanged, with updateChangedFlags(1) as the change
 * mask.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lesson.BookmarkIcons;
import com.alrerio.app.domain.Word;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WordRenderLambda implements Function2 {
	public final Word word;

	public final boolean selected;

	public final Function1 onClick;

	public final String label;

	public final boolean enabled;

	public final Function0 onDismiss;

	@Override
	public final Object invoke(Object composer, Object count) {
		Composer c = (Composer) composer;
		((Integer) count).intValue();
		// The mask does not depend on the second argument, and the captured fields alone define
		// what is drawn, so showing different data needs a new instance.
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		Word word = this.word;
		boolean selected = this.selected;
		Function1 onClick = this.onClick;
		String label = this.label;
		boolean enabled = this.enabled;
		BookmarkIcons.WordCard(word, selected, onClick, label, enabled, onDismiss, c, changed);
		return Unit.INSTANCE;
	}

	public WordRenderLambda(Word word, boolean selected, Function1 onClick, String label, boolean enabled, Function0 onDismiss, int r) {
		this.word = word;
		this.selected = selected;
		this.onClick = onClick;
		this.label = label;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
	}

}
