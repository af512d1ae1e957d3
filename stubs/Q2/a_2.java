// Stands for R8-merged statics: CoroutineContext.plus (H), rememberScrollState(0) (J) and
// Modifier.horizontalScroll(state) on the Modifier companion (z), the other parameters at their
// defaults.
package Q2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** a + b. */
    public static CoroutineContext H(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static ScrollState J(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 0);
    }

    public static Modifier z(ScrollState state) {
        return ScrollKt.horizontalScroll(Modifier.Companion, state, true, null, false);
    }

    /** Poolakey's Security.verifyBazaarIsInstalled (Poolakey is not served): whether the Bazaar app is installed. */
    public static boolean U(android.content.Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
