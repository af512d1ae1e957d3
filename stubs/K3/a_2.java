// Stands for androidx.compose.ui.text.font.AndroidFontLoader (R8-merged, hence the class id the
// constructor takes); loader is the library's own (Java, because the class is internal to Kotlin).
package K3;

import android.content.Context;
import androidx.compose.ui.text.font.AndroidFontLoader;

public final class a_2 {
    public final AndroidFontLoader loader;

    public a_2(Context context, int classId) {
        loader = new AndroidFontLoader(context);
    }
}
