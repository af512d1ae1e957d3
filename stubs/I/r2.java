// Stands for androidx.compose.material3.TextKt: b is Text(text, modifier, color, fontSize,
// fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
// in compiled form; R8 dropped fontStyle, fontFamily, textDecoration and onTextLayout.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class r2 {
    private r2() {
    }

    /** Text--4IGK_g: its name is mangled for the inline-class parameters, so it is reached by handle. */
    private static final MethodHandle TEXT = find();

    private static MethodHandle find() {
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, new Class<?>[] {String.class, androidx.compose.ui.Modifier.class,
                        long.class, long.class, androidx.compose.ui.text.font.FontStyle.class,
                        androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class,
                        long.class, androidx.compose.ui.text.style.TextDecoration.class, TextAlign.class, long.class,
                        int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                        androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int dflt) {
        // Bits 4, 6, 8 and 15 are the dropped parameters, always left at their defaults.
        int all = dflt | (1 << 4) | (1 << 6) | (1 << 8) | (1 << 15);
        try {
            TEXT.invoke(text, (androidx.compose.ui.Modifier) modifier, color, fontSize,
                    (androidx.compose.ui.text.font.FontStyle) null, (androidx.compose.ui.text.font.FontWeight) fontWeight,
                    (androidx.compose.ui.text.font.FontFamily) null, letterSpacing,
                    (androidx.compose.ui.text.style.TextDecoration) null, textAlign instanceof S0.k_2 ? (TextAlign) ((S0.k_2) textAlign).a : (TextAlign) textAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, (kotlin.jvm.functions.Function1) null,
                    (androidx.compose.ui.text.TextStyle) style, composer, changed, changed1, all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
