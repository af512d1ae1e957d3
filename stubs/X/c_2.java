// Stands for androidx.compose.ui.Alignment.Companion: r Top, s CenterVertically, t Bottom, u Start,
// v CenterHorizontally, m Center.
package X;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment m = Alignment.Companion.getCenter();
    public static final Alignment.Vertical r = Alignment.Companion.getTop();
    public static final Alignment.Vertical s = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical t = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal u = Alignment.Companion.getStart();
    public static final Alignment.Horizontal v = Alignment.Companion.getCenterHorizontally();

    private c_2() {
    }
}
