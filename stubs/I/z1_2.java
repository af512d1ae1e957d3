// Stands for androidx.compose.material3.ShapesKt: a is LocalShapes, read through the minified
// Shapes view (I.y1_2) of whatever shapes are in effect. Java, because the library declares the
// local internal.
package I;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z1_2 {
    private z1_2() {
    }

    public static final ProvidableCompositionLocal<y1_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new y1_2(scope.getCurrentValue(ShapesKt.getLocalShapes())));
}
