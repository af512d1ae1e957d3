// Stands for kotlin.jvm.internal.Lambda, the base of a lambda class of the given arity.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
