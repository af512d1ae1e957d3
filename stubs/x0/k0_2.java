// Stands for androidx.compose.ui.platform.ClipboardManager.
package x0;

public interface k0_2 {
}
