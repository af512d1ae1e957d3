// Stands for androidx.compose.material3.ColorSchemeKt: a is LocalColorScheme, read through the
// minified ColorScheme view (I.c0_2) of whatever scheme is in effect. Java, because the library
// declares the local internal.
package I;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e0_2 {
    private e0_2() {
    }

    public static final ProvidableCompositionLocal<c0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new c0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
