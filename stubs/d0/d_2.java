// Stands for an R8 outline holder: n is the compound-key-hash step of an inlined Layout
// (remember the hash, apply SetCompositeKeyHash), f concatenates a prefix with an int, b is one
// step of a data class hashCode.
package d0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    public static void n(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static String f(int value, String prefix) {
        return prefix + value;
    }

    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
