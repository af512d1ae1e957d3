// Stands for androidx.compose.ui.Modifier.Companion: a is the empty Modifier.
package X;

import androidx.compose.ui.Modifier;

public final class o_2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private o_2() {
    }
}
