package app.di

import android.content.Context

/**
 * The application's DI graph, as the component manager hands it out. It is built once, by
 * [boot.BillingRequest], around the application context; [providers] makes each binding of
 * ProviderFactory on first use.
 */
class AppComponent(val context: Context) {
    val providers = ProviderHolder(this)
}
