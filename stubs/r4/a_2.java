// Stands for an R8-merged holder of material-icons getters (Icons.Filled.*), the backing field the
// BookmarkAdd getter caches its ImageVector in, and the app's own composables R8 merged into it, in
// compiled form: f HubScreen, g GlassCard, h GradientButton, n InfoChip, q Paragraphs (Java,
// because compiled-form Kotlin cannot call a composable).
package r4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.TaskAltKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import app.lesson.ui.LessonUiKtKt;
import app.lesson.ui.WidgetKitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    /** Icons.Filled.BookmarkAdd's cache */
    public static ImageVector c;

    private a_2() {
    }

    /** the offline-mode chips */
    public static ImageVector I() {
        return CloudOffKt.getCloudOff(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ExpandMore, paired with ExpandLess */
    public static ImageVector J() {
        return ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
    }

    /** a completed mission */
    public static ImageVector H() {
        return TaskAltKt.getTaskAlt(Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static void f(String title, Object navigate, Composer composer, int changed) {
        LessonUiKtKt.HubScreen(title, (Function1<? super String, Unit>) navigate, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void g(Modifier modifier, Object onClick, Object content, Composer composer, int changed, int dflt) {
        WidgetKitKt.GlassCard(modifier, (Function0<Unit>) onClick,
                (Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, dflt);
    }

    @SuppressWarnings("unchecked")
    public static void h(String text, Object onClick, Modifier modifier, boolean enabled, ImageVector icon,
            Composer composer, int changed, int dflt) {
        LessonUiKtKt.GradientButton(text, (Function0<Unit>) onClick, modifier, enabled, icon, composer, changed, dflt);
    }

    public static void n(String text, ImageVector icon, Composer composer, int changed, int dflt) {
        LessonUiKtKt.InfoChip(text, icon, composer, changed, dflt);
    }

    public static void q(String text, LayoutDirection forcedDirection, boolean selectable, boolean sentenceSelectable,
            Composer composer, int changed, int dflt) {
        LessonUiKtKt.Paragraphs(text, forcedDirection, selectable, sentenceSelectable, composer, changed, dflt);
    }
}
