/*
 * Composable body that hands its captured text to I.r2.b with a fixed set of remaining arguments,
 * or skips when the composer reports that nothing changed.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows text in a material3 Text with default styling. Both variants render the same way.
 */
public final class LabelText implements Function2 {
    /**
     * Only 0 is matched explicitly; any other value takes the default branch.
     */
    public final int variant;
    public final String text;

    public LabelText(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                String text1 = this.text;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // The previous output is kept through skipToGroupEnd only when the low two bits of
                // the flags equal 2 and the composer is skipping. Example: flags 6 (6 & 3 = 2)
                // with skipping true skips, while flags 1 draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    I.r2.b(text1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                String text2 = this.text;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    I.r2.b(text2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
