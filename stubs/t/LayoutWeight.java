// Java facade for androidx.compose.foundation.layout.LayoutWeightElement, what RowScope and
// ColumnScope Modifier.weight(weight, fill) add: the class is internal to Kotlin callers.
package t;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class LayoutWeight {
    private LayoutWeight() {
    }

    public static Modifier element(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
