// Stands for androidx.compose.ui.text.font.AndroidFontResolveInterceptor(fontWeightAdjustment);
// interceptor is the library's own (Java, because the class is internal to Kotlin).
package L0;

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;

public final class a_2 {
    public final AndroidFontResolveInterceptor interceptor;

    public a_2(int fontWeightAdjustment) {
        interceptor = new AndroidFontResolveInterceptor(fontWeightAdjustment);
    }
}
