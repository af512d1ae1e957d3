// Stands for androidx.compose.foundation.layout.Arrangement: a the object itself, c Top, d Center,
// e SpaceEvenly, f SpaceBetween.
package t;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final Arrangement a = Arrangement.INSTANCE;
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceBetween();

    private j_2() {
    }
}
