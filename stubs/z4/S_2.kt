// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl: S_2(executor) is executor.asCoroutineDispatcher().
package z4

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

fun S_2(executor: Executor): kotlinx.coroutines.CoroutineDispatcher = executor.asCoroutineDispatcher()
