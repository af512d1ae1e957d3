/*
 * Composable body that draws a save control through I.j1_2.o. It remembers a SaveNoteAction built
 * from the submit action and the five field states, rebuilding it only when one of them changes.
 * The control is enabled when the word or example text is not blank. The control's content lambda
 * comes from ContentLambdas.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class SubmitButtonContent implements Function2 {
    /**
     * Receives the submitAction argument, which the remembered SaveNoteAction invokes with the
     * five state values.
     */
    public final Function5 viewModel;
    public final MutableState wordState;
    public final MutableState exampleState;
    public final MutableState meaningState;
    public final MutableState tagState;
    public final MutableState pinnedState;

    public SubmitButtonContent(Function5 submitAction, MutableState wordState, MutableState exampleState, MutableState meaningState, MutableState tagState, MutableState pinnedState) {
        this.viewModel = submitAction;
        this.wordState = wordState;
        this.exampleState = exampleState;
        this.meaningState = meaningState;
        this.tagState = tagState;
        this.pinnedState = pinnedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-1224400529);
            // The non-short-circuit | makes every changed call run, so the composer checks all six
            // inputs on each pass.
            boolean changed = composer.changed(this.viewModel) | composer.changed(this.wordState) | composer.changed(this.exampleState) | composer.changed(this.meaningState) | composer.changed(this.tagState) | composer.changed(this.pinnedState);
            Object rememberedValue = composer.rememberedValue();
            // The action is created on the first composition, when the slot is empty, or when any
            // input changed. Otherwise the stored action is reused, which keeps the callback's
            // identity stable across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                SaveNoteAction action = new SaveNoteAction(this.viewModel, this.wordState, this.exampleState, this.meaningState, this.tagState, this.pinnedState);
                composer.updateRememberedValue(action);
                rememberedValue = action;
            }
            Function0 callback = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Example: word "  " and example "hi" enable the control, while two blank strings
            // disable it.
            I.j1_2.o(callback, null, !StringsKt.isBlank((String) this.wordState.getValue()) || !StringsKt.isBlank((String) this.exampleState.getValue()), null, null, null, ContentLambdas.INSTANCE.getSaveButtonContent(), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
