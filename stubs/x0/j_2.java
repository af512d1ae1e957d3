// Stands for androidx.compose.ui.platform.AndroidClipboardManager: a is setText, handed on to the
// library's clipboard manager.
package x0;

import androidx.compose.ui.platform.ClipboardManager;

public final class j_2 implements k0_2 {
    private final ClipboardManager manager;

    public j_2(ClipboardManager manager) {
        this.manager = manager;
    }

    public void a(H0.g_2 text) {
        manager.setText(text.text);
    }
}
