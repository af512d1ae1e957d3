// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher (its executor is read as h0() at the call).
package z4

typealias Q_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
