// Stands for androidx.compose.ui.unit.TextUnitKt: D is Int.sp, as the raw Long of compiled code.
package R2;

import androidx.compose.ui.unit.TextUnitKt;

public final class i_2 {
    private i_2() {
    }

    public static long D(int value) {
        return TextUnitKt.getSp(value);
    }
}
