// Stands for androidx.compose.foundation.text.modifiers.MinLinesConstrainer: a_3 layoutDirection,
// b inputTextStyle, c density, d fontFamilyResolver, h the companion's last instance. Java,
// because the class is internal to Kotlin callers; constrainer is the library's own.
package D;

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

public final class b_2 {
    public static b_2 h;

    public final LayoutDirection a_3;
    public final TextStyle b;
    public final T0.d_2 c;
    public final FontFamily.Resolver d;
    public final MinLinesConstrainer constrainer;

    public b_2(LayoutDirection layoutDirection, TextStyle inputTextStyle, T0.d_2 density,
            FontFamily.Resolver fontFamilyResolver) {
        a_3 = layoutDirection;
        b = inputTextStyle;
        c = density;
        d = fontFamilyResolver;
        constrainer = MinLinesConstrainer.Companion.from(null, layoutDirection, inputTextStyle, density, fontFamilyResolver);
    }
}
