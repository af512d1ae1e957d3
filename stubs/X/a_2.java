// Stands for androidx.compose.ui.ComposedModifierKt: c is materializeModifier(composer, modifier);
// a chains a second modifier after the first (Modifier.then).
package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
