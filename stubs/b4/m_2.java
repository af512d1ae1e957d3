// Stands for kotlin.Lazy: a value built on first use (ExtraStories.holder), handed on to LazyKt.lazy.
package b4;

public final class m_2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> lazy;

    public m_2(kotlin.jvm.functions.Function0<Object> initializer) {
        lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
