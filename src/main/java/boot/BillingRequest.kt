package boot

import android.content.Context
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Supplies the application's component to Hilt's ApplicationComponentManager, which asks once. */
class BillingRequest(private val application: Context) : ComponentSupplier {
    override fun get(): Any = AppComponent(application)
}
