// Stands for an R8 outline holder: p is rowMeasurePolicy(Arrangement.spacedBy(space), alignment)
// (Java, because rowMeasurePolicy is @PublishedApi internal); f, g and k are string
// concatenations around an int; c is a new PathBuilder (F3.W4_2) after moveTo(x, y).
package A1;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class b_2 {
    private b_2() {
    }

    public static MeasurePolicy p(float space, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(new t.g_2(space), alignment, composer, changed);
    }

    public static MeasurePolicy p(int space, Alignment.Vertical alignment, Composer composer, int changed) {
        return p((float) space, alignment, composer, changed);
    }

    public static String f(int value, String suffix) {
        return value + suffix;
    }

    public static String g(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static F3.W4_2 c(float x, float y) {
        F3.W4_2 path = new F3.W4_2(4);
        path.r(x, y);
        return path;
    }
}
