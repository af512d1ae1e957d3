// Stands for kotlinx.coroutines.flow.FlowCollector, whose suspend emit is named c.
package C4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface q_2 extends FlowCollector<Object> {
    default Object c(Object value, f4.c_2 continuation) {
        return emit(value, continuation);
    }
}
