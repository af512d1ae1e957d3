// Stands for androidx.compose.material3.MaterialThemeKt: a is MaterialTheme(colorScheme, shapes,
// typography, content) in compiled form, given the minified views of the three.
package I;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

public final class C0_2 {
    private C0_2() {
    }

    public static void a(c0_2 colorScheme, y1_2 shapes, s2_2 typography, Object content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.scheme, shapes.shapes, typography.typography, j1_2.slot(content),
                composer, changed, 0);
    }
}
