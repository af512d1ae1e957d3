// Stands for kotlinx.coroutines.DispatcherExecutor (what dispatcher.asExecutor() builds); i is the dispatcher.
package z4

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

class E_2(@JvmField val i: CoroutineDispatcher) : Executor by i.asExecutor()
