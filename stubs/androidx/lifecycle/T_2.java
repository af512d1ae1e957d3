// Stands for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
