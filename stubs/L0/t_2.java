// Stands for androidx.compose.ui.text.font.FontWeight.Companion: m Normal, o SemiBold, p Bold,
// q ExtraBold.
package L0;

import androidx.compose.ui.text.font.FontWeight;

public final class t_2 {
    public static final FontWeight m = FontWeight.Companion.getNormal();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();
    public static final FontWeight p = FontWeight.Companion.getBold();
    public static final FontWeight q = FontWeight.Companion.getExtraBold();

    private t_2() {
    }
}
