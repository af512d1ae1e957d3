// Stands for javax.inject.Provider, the provider ProviderFactory implements.
package M3;

public interface b_2<T> extends javax.inject.Provider<T> {
}
