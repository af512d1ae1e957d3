/*
 * Runs a dismiss step that both reports the captured string through a one-argument callback and
 * sets a boolean MutableState to false. The variant fixed at construction decides the order of
 * those two steps.
 */
package app.stories;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallbackAction implements Function0 {
	public final Function1 callback;

	public final String value;

	public final MutableState state;

	public final int variant;

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		String value = this.value;
		Function1 callback = this.callback;
		MutableState state = this.state;
		int variant = this.variant;
		// Variant 0 invokes the callback first and then sets the state to false. Every other
		// variant clears the state first, so anything the callback reads from that state already
		// sees false.
		switch (variant) {
			case 0: {
				callback.invoke(value);
				LinkedHashMap languageOptions = NoteEditorScreens.languageOptions;
				state.setValue(false);
				return unit;
			}
			default: {
				List themePalettes = StudyScreens.themePalettes;
				state.setValue(false);
				callback.invoke(value);
				return unit;
			}
		}
	}

	public DismissCallbackAction(Function1 callback, String value, MutableState state, int variant) {
		this.variant = variant;
		this.callback = callback;
		this.value = value;
		this.state = state;
	}

}
