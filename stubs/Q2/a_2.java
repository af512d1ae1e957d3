// Stands for R8-merged statics: CoroutineContext.plus (H) and the library statics merged with it.
package Q2;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** a + b. */
    public static CoroutineContext H(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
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
