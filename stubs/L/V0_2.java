// Stands for androidx.compose.runtime.State: a value the composition reads.
package L;

public interface V0_2<T> extends androidx.compose.runtime.State<T> {
}
