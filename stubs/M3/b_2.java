// Stands for dagger.internal.Provider (a javax.inject.Provider): get() is its only member.
package M3;

public interface b_2<T> extends dagger.internal.Provider<T> {
}
