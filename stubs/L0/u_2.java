// Stands for androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31: a is the instance,
// a(context) its fontWeightAdjustment(context).
package L0;

import android.content.Context;
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    public int a(Context context) {
        return FontWeightAdjustmentHelperApi31.INSTANCE.fontWeightAdjustment(context);
    }
}
