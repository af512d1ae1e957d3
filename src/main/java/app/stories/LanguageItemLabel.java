package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of a language card (LanguageListItemContent variant 0): the language's name, or its
 * code when languageNames has none, in bold while the code is the selection.
 */
public final class LanguageItemLabel implements Function3 {
    public final String code;
    public final MutableState selection;
    public final int variant;

    public LanguageItemLabel(String code, MutableState selection, int variant) {
        this.code = code;
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = (String) ClassroomScreens.languageNames.get(code);
            boolean selected = code.equals(selection.getValue());
            I.r2.b(name != null ? name : code, null, 0L, 0L, selected ? L0.t_2.p : L0.t_2.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
