// Stands for androidx.compose.runtime.Composer.Companion: a is Composer.Empty, what
// rememberedValue returns for a slot that holds nothing yet.
package L;

public final class k_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
