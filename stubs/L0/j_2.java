// Stands for androidx.compose.ui.text.font.FontFamilyResolverImpl built as (platformFontLoader,
// platformResolveInterceptor), the caches at their defaults; resolver is the library's own (Java,
// because the class is internal to Kotlin; its default-arguments constructor is reached by handle).
package L0;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class j_2 {
    public final FontFamily.Resolver resolver;

    public j_2(K3.a_2 loader, a_2 interceptor) {
        try {
            resolver = (FontFamily.Resolver) MethodHandles.lookup().findConstructor(FontFamilyResolverImpl.class,
                    MethodType.methodType(void.class, new Class<?>[] {PlatformFontLoader.class,
                        PlatformResolveInterceptor.class, Class.forName("androidx.compose.ui.text.font.TypefaceRequestCache"),
                        Class.forName("androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter"),
                        Class.forName("androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter"), int.class,
                        kotlin.jvm.internal.DefaultConstructorMarker.class}))
                    .invoke(loader.loader, interceptor.interceptor, null, null, null, 28, null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
