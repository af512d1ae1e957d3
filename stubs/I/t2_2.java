// Stands for androidx.compose.material3.TypographyKt: a is LocalTypography, read through the
// minified Typography view (I.s2_2) of whatever typography is in effect. Java, because the library
// declares the local internal.
package I;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class t2_2 {
    private t2_2() {
    }

    public static final ProvidableCompositionLocal<s2_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new s2_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
