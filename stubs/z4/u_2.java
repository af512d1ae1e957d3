// Stands for kotlinx.coroutines.CoroutineScope. of() hands a scope of the coroutine library to the
// app's Java coroutine classes, which type theirs as u_2.
package z4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
    static u_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof u_2) return (u_2) scope;
        return scope::getCoroutineContext;
    }

    /** What a suspend lambda receives first: a scope is handed on as a u_2, anything else as it is. */
    static Object receiver(Object value) {
        return value instanceof CoroutineScope ? of((CoroutineScope) value) : value;
    }
}
