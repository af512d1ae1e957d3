// Stands for foundation-layout's SpacerKt and FlowLayoutKt, merged: d is Spacer(modifier), b is
// FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
// maxItemsInEachRow, maxLines, content), nulls and zeros standing for the defaults.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    private c_2() {
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void b(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer,
            int changed) {
        // The itemVerticalAlignment argument is never passed on, so it has no effect in this stub,
        // whereas the library's FlowRow aligns each row's items vertically by it.
        FlowLayoutKt.FlowRow(modifier != null ? modifier : Modifier.Companion,
                horizontal != null ? horizontal : Arrangement.INSTANCE.getStart(),
                vertical != null ? vertical : Arrangement.INSTANCE.getTop(),
                maxItemsInEachRow > 0 ? maxItemsInEachRow : Integer.MAX_VALUE,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE,
                FlowRowOverflow.Companion.getClip(), (Function3) content, composer, 0, 0);
    }
}
