// Stands for androidx.compose.ui.graphics.vector.VectorKt: a is DefaultFillType.
package k0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class G {
    private G() {
    }

    public static final int a = VectorKt.getDefaultFillType();
}
