package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button label that follows a flag. Kind 5 is the daily bonus chest's (the button
 * ActionRunner2 kind 11 runs, as on DailyProgress): taken today, or still to open.
 */
public final class ButtonLabelLambda implements Function3 {
    public final int kind;
    public final boolean flag;

    public ButtonLabelLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            I.r2.b(flag ? "جایزه امروز گرفته شد" : "باز کردن Chest · +۲۰ VC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
