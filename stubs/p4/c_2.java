// Stands for kotlin.jvm.functions.Function1 (invoke keeps its name).
package p4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
