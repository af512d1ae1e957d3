// Stands for kotlinx.coroutines.flow.FlowCollector, whose emit is named c.
package F3;

public interface Q5 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    default Object c(Object value, f4.c_2 continuation) {
        return emit(value, continuation);
    }
}
