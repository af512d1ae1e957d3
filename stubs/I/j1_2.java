// Stands for R8-merged material3 statics: MaterialTheme's colorScheme / typography getters and the
// Button, TextButton, OutlinedButton, FilledTonalButton, IconButton and clickable Card composables.
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class j1_2 {
    private j1_2() {
    }

    /** MaterialTheme.typography */
    public static s2_2 r(Composer composer) {
        return new s2_2(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /** MaterialTheme.colorScheme */
    public static c0_2 p(Composer composer) {
        return new c0_2(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    // The $default bits below index the library's full parameter lists; R8 dropped the parameters
    // that were always left at their defaults, so their bits are set here.

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int dflt) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, null,
                row(content), composer, changed, dflt | (1 << 8));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    public static void o(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                null, null, (PaddingValues) contentPadding, null, row(content), composer, changed,
                dflt | (1 << 5) | (1 << 6) | (1 << 8));
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.FilledTonalButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border, null, null, row(content),
                composer, changed, dflt | (1 << 7) | (1 << 8));
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void l(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int dflt) {
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border, null, null, row(content),
                composer, changed, dflt | (1 << 7) | (1 << 8));
    }

    /** IconButton(onClick, modifier, enabled, colors, content) */
    public static void k(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int dflt) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors, null,
                slot(content), composer, changed, dflt | (1 << 4));
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, border, content): R8 dropped the
     * $default argument, every call leaving enabled through interactionSource at their defaults.
     */
    public static void m(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed) {
        CardKt.Card((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (CardColors) colors,
                (CardElevation) elevation, (BorderStroke) border, null, column(content), composer, changed,
                0xFC);
    }

    // The library calls content slots with its own composer; the app's slots expect L.o_2.

    static Function2<Composer, Integer, kotlin.Unit> slot(Object content) {
        if (content == null) {
            return null;
        }
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) content;
        return (c, changed) -> {
            f.invoke(L.o_2.of(c), changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    static <S> Function3<S, Composer, Integer, kotlin.Unit> scoped(Object content) {
        if (content == null) {
            return null;
        }
        Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) content;
        return (scope, c, changed) -> {
            f.invoke(scope, L.o_2.of(c), changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> row(Object content) {
        return scoped(content);
    }

    private static Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, kotlin.Unit> column(Object content) {
        return scoped(content);
    }
}
