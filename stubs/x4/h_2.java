// Stands for kotlin.text.StringsKt: contains (a0), isBlank (j0), substringBefore (x0), take (D0), trim (E0).
package x4;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** cs.contains(other), case-sensitive. */
    public static boolean a0(CharSequence cs, CharSequence other) {
        return StringsKt.contains(cs, other, false);
    }

    /** cs.contains(c), case-sensitive. */
    public static boolean a0(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    /** cs.isBlank(). */
    public static boolean j0(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /** s.substringBefore(delimiter, missingDelimiterValue). */
    public static String x0(String s, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(s, delimiter, missingDelimiterValue);
    }

    /** s.take(n). */
    public static String D0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** cs.trim(). */
    public static CharSequence E0(CharSequence cs) {
        return StringsKt.trim(cs);
    }
}
