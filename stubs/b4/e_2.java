// Stands for kotlin.Lazy.
package b4;

public interface e_2 extends kotlin.Lazy<Object> {
}
