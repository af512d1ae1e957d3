// Stands for androidx.lifecycle.LifecycleEventObserver, whose onStateChanged is named j.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    void j(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        j(source, event);
    }
}
