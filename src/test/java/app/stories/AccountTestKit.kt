/*
 * Builds the real repository and view model against a StubServer for the account, billing and chat
 * tests. repository() has to run before api(): it stores server.url() in a system property that
 * api() reads back, and tests clear that property in teardown. Every database is an in-memory Room
 * instance that allows main-thread queries. awaitMain is the wait loop these tests use for work
 * that resumes on the main looper.
 */
package app.stories

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.TokenAuthenticator
import app.network.AuthInterceptor
import com.alrerio.app.data.AcademyRepository
import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.data.AlrerioDb
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.data.ApiClient
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.ReleaseGate
import com.alrerio.app.data.SessionTokenStore
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The account tests' wiring: the real repository over the stub backend, as ProviderFactory builds it. */
object AccountTestKit {
    fun repository(server: StubServer): LearningRepositoryImpl {
        // Set first, because api() reads this property for the base URL.
        System.setProperty("alrerio.api.url", server.url())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val tokens = SessionTokenStore(context)
        val gate = ReleaseGate(context)
        // In-memory, so nothing outlives the test; main-thread queries are allowed so Room does
        // not refuse calls made from the test's main thread.
        val db = Room.inMemoryDatabaseBuilder(context, AlrerioDb::class.java).allowMainThreadQueries().build()
        return LearningRepositoryImpl(ApiClient(api(tokens)), AcademyRepository(context, gate), gate, db.dao(), tokens, context)
    }

    /** The app's view model over [repository], built as ProviderFactory builds it. */
    fun viewModel(repository: LearningRepositoryImpl): LessonViewModel {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A second in-memory database, separate from the repository's, backs ProgressRepository.
        val db = Room.inMemoryDatabaseBuilder(context, AlrerioDb::class.java).allowMainThreadQueries().build()
        return LessonViewModel(repository, DataStoreWriter(context), SignatureStore(context), BillingManager(context, repository), ProgressRepository(db.dao()))
    }

    private fun api(tokenStore: SessionTokenStore): AlrerioApi {
        // authApi is created from the builder before builder.j is set, so it is built without the
        // client that gets AuthInterceptor and TokenAuthenticator; that earlier instance is the
        // one TokenAuthenticator receives, and the returned API is built afterwards.
        val builder = A2.b_2(5)
        val urlBuilder = I4.q_2()
        urlBuilder.c(null, System.getProperty("alrerio.api.url"))
        builder.k_3 = urlBuilder.a()
        builder.l.add(Y4.a_2(O1.o_2()))
        val authApi: AlrerioApi = builder.c().create(AlrerioApi::class.java)
        val client = I4.w_2()
        client.c.add(AuthInterceptor(tokenStore))
        client.g = TokenAuthenticator(Any(), tokenStore, authApi)
        builder.j = I4.x_2(client)
        return builder.c().create(AlrerioApi::class.java)
    }

    /** Runs the main looper until [done] holds (the app's coroutines resume there), at most 30 s. */
    fun awaitMain(done: () -> Boolean) {
        // The deadline is 30 s from the call; done is checked before each pass, so a condition
        // that already holds returns at once.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // Once the deadline passes, check throws IllegalStateException with the text timed
            // out.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the main looper's queued tasks, then sleeps 10 ms so work on other threads can
            // post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
