// Stands for androidx.arch.core.executor.ArchTaskExecutor: c is its IO thread executor.
package i;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor c = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();

    private a_2() {
    }
}
