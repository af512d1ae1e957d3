// Stands for androidx.compose.material3.ChipKt: c is FilterChip, e is AssistChip, in compiled form.
package I;

import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class b0_2 {
    private b0_2() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation) */
    public static void c(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer,
            int changed, int dflt) {
        // border and interactionSource were dropped by R8, always at their defaults.
        ChipKt.FilterChip(selected, (Function0) onClick, j1_2.slot(label), (Modifier) modifier, enabled,
                j1_2.slot(leadingIcon), j1_2.slot(trailingIcon), (Shape) shape, (SelectableChipColors) colors,
                (SelectableChipElevation) elevation, null, null, composer, changed, 0, dflt | (1 << 10) | (1 << 11));
    }

    /**
     * AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors): R8
     * dropped the $default argument, every call leaving the parameters after label at their defaults.
     */
    public static void e(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed) {
        ChipKt.AssistChip((Function0) onClick, j1_2.slot(label), (Modifier) modifier, enabled, j1_2.slot(leadingIcon),
                j1_2.slot(trailingIcon), (Shape) shape, (ChipColors) colors, (ChipElevation) null, null, null, composer,
                changed, 0, 0x7FC);
    }
}
