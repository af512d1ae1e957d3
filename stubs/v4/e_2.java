// Stands for kotlin.reflect.KFunction (raw, as kotlin.jvm.internal.FunctionReference implements it).
package v4;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.reflect.KFunction {
}
