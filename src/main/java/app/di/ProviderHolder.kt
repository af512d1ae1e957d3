package app.di

import M3.b_2

/**
 * The graph ProviderFactory reads: one provider per binding. Kind 0 bindings are singletons, made
 * on first use and kept for the life of the graph; the view models (kind 1) are made per request.
 */
class ProviderHolder(val appModule: AppComponent) {
    val learningRepositoryProvider = single(0)
    val apiProvider = single(1)
    val tokenStoreProvider = single(2)
    val academyProvider = single(3)
    val releaseGateProvider = single(4)
    val dbProvider = single(5)
    val dataStoreWriterProvider = single(6)
    val signatureStoreProvider = single(7)
    val billingManagerProvider = single(8)
    val progressRepositoryProvider = single(9)

    val feedViewModelProvider: b_2<Any> = ProviderFactory(this, 0, 1)
    val lessonViewModelProvider: b_2<Any> = ProviderFactory(this, 1, 1)

    private fun single(index: Int): b_2<Any> {
        val instance by lazy { ProviderFactory(this, index, 0).get() }
        return b_2 { instance }
    }
}
