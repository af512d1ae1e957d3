// Stands for androidx.compose.material3.RadioButtonKt: a is RadioButton(selected, onClick,
// modifier, enabled, colors) in compiled form; R8 dropped the $default argument, the parameters
// after onClick always at their defaults.
package I;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class h1_2 {
    private h1_2() {
    }

    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, (Function0) onClick, (Modifier) modifier, enabled,
                (RadioButtonColors) colors, null, composer, changed, 0x3C);
    }
}
