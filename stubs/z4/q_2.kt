// Stands for kotlinx.coroutines.CoroutineDispatcher (its limitedParallelism is named g0 at the call).
@file:JvmName("DispatcherAlias")
package z4

typealias q_2 = kotlinx.coroutines.CoroutineDispatcher
