// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder: the 9-argument constructor
// is its synthetic default-arguments constructor (the last argument the $default mask), a is
// addPath(pathData, fill) with the other parameters at their defaults, b is build().
package k0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

public final class e_2 {
    /** The synthetic constructors and addPath$default are not visible to javac: reached by handle. */
    private static final MethodHandle NEW;
    private static final MethodHandle ADD_PATH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            NEW = lookup.findConstructor(ImageVector.Builder.class, MethodType.methodType(void.class,
                    new Class<?>[] {String.class, float.class, float.class, float.class, float.class, long.class,
                        int.class, boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class}));
            ADD_PATH = lookup.findStatic(ImageVector.Builder.class, "addPath-oIyEayM$default",
                    MethodType.methodType(ImageVector.Builder.class, new Class<?>[] {ImageVector.Builder.class,
                        List.class, int.class, String.class, Brush.class, float.class, Brush.class, float.class,
                        float.class, int.class, int.class, float.class, float.class, float.class, float.class,
                        int.class, Object.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final ImageVector.Builder builder;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        try {
            builder = (ImageVector.Builder) NEW.invoke(name, defaultWidth, defaultHeight, viewportWidth,
                    viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
                    (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** addPath(pathData, fill = fill): every parameter but pathData (0) and fill (3) at its default. */
    public static e_2 a(e_2 builder, List<?> pathData, Object fill) {
        try {
            // Unlike ImageVector.Builder.addPath, whose fill parameter takes a Brush, this stub
            // also accepts an e0.L_2 and passes on its brush field; any other value is cast to
            // Brush.
            ADD_PATH.invoke(builder.builder, pathData, 0, (String) null, fill instanceof e0.L_2 ? ((e0.L_2) fill).brush : (Brush) fill, 0f, (Brush) null, 0f, 0f, 0, 0,
                    0f, 0f, 0f, 0f, ~((1 << 0) | (1 << 3)) & 0x3FFF, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return builder;
    }

    public ImageVector b() {
        return builder.build();
    }
}
