// Stands for androidx.compose.ui.graphics.ColorKt (RectangleShapeKt merged in): c Color(Int),
// d Color(Long), both as the raw Long of compiled code; a RectangleShape.
package e0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class F {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private F() {
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
