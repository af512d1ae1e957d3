/*
 * Composable body for a Word with two variants. Variant 0 shows the word itself, and any other
 * variant shows its example. Both go through I.r2.b with the same c_2.c modifier and an S0.k_2(3)
 * argument. Styles and the example colour are read from the composition with consume on every run.
 * Each variant skips when the flags and the composer show nothing changed.
 */
package app.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.alrerio.app.domain.Word;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordTextContent implements Function2 {
    public final int variant;
    public final Word word;

    public WordTextContent(Word word, int variant) {
        this.variant = variant;
        this.word = word;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // When the low two bits equal 2 and the composer is skipping, no input changed, so
                // skipToGroupEnd keeps the last output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Word text uses the EMPHASIS weight and the typography's titleMedium, both read from
                    // the current composition.
                    I.r2.b(this.word.getWord(), androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f), 0L, 0L, L0.t_2.p, 0L, new S0.k_2(3), 0L, 0, false, 0, 0, ((I.s2_2) composer.consume(I.t2_2.a)).h, composer, 196656, 0, 64988);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // The example uses the typography's bodySmall and muted colour, so it follows
                    // theme changes on recomposition.
                    String example = this.word.getExample();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f);
                    TextStyle exampleStyle = ((I.s2_2) composer2.consume(I.t2_2.a)).l;
                    // The example string is passed as getExample returns it, with no null or blank
                    // check. Unlike variant 0, this call passes the muted colour in the colour
                    // slot and null where variant 0 passes L0.t_2.p.
                    I.r2.b(example, modifier, ((ThemeColors) composer2.consume(ColorSchemeKey.INSTANCE)).muted, 0L, null, 0L, new S0.k_2(3), 0L, 0, false, 0, 0, exampleStyle, composer2, 48, 0, 65016);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
