// Stands for kotlin.jvm.functions.Function5 (the code only names it as a type).
package p4;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
