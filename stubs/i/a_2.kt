// Stands for androidx.arch.core.executor.ArchTaskExecutor: c is the IO thread executor.
package i

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object a_2 {
    @JvmField
    val c: Executor = ArchTaskExecutor.getIOThreadExecutor()
}
