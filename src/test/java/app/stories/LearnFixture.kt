/*
 * Runs the real LearningRepositoryImpl against a StubServer, an in-memory Room database,
 * ReleaseGate and SessionTokenStore, all on the Robolectric application context. The server is
 * started with 0 unless one is passed in. A non-null fakeApi is wrapped in ApiClient instead of
 * the HTTP stack that buildApi builds. signIn completes the stub's phone challenge and saves the
 * session through the repository, and close must run after each test.
 */
package app.stories

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.TokenAuthenticator
import app.network.AuthInterceptor
import com.alrerio.app.data.AcademyRepository
import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.data.AlrerioDb
import com.alrerio.app.data.ApiClient
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.ReleaseGate
import com.alrerio.app.data.SessionTokenStore
import kotlinx.coroutines.runBlocking
import server.StubServer

/** The learning repository over the stub backend, an in-memory Room cache and the bundled assets. */
class LearnFixture(val server: StubServer = StubServer().start(0), fakeApi: AlrerioApi? = null) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val tokens = SessionTokenStore(context)
    /**
     * Main-thread queries are allowed because tests call the DAO straight from the test thread
     * under runBlocking.
     */
    val db: AlrerioDb = Room.inMemoryDatabaseBuilder(context, AlrerioDb::class.java).allowMainThreadQueries().build()
    val gate = ReleaseGate(context)
    /**
     * With fakeApi set, buildApi is never called, so requests do not reach the stub server even
     * though it was started.
     */
    val api = ApiClient(fakeApi ?: buildApi(server.url()))
    val repository = LearningRepositoryImpl(api, AcademyRepository(context, gate), gate, db.dao(), tokens, context)

    /** Signs in by phone on the stub server; the repository then acts for that user. */
    fun signIn(phone: String = "+989121234567"): String = runBlocking {
        val challenge = api.requestPhoneAuthChallenge(mapOf("phone" to phone))
        // The code is read back from the stub with lastCode(phone) rather than received, and the
        // invite code is sent empty.
        val session = api.verifyCode(mapOf("challenge_id" to challenge.challenge_id, "code" to server.lastCode(phone), "invite_code" to ""))
        // The saved session's id is returned so tests can look up that user's outbox.
        repository.saveSession(session).id
    }

    fun close() {
        // The database and the server are released, and clearing tokens ends the session this
        // fixture saved.
        db.close()
        server.stop()
        tokens.clear()
    }

    /** ProviderFactory's binding 1 (kind 0, index 1) with the base URL of the stub server. */
    private fun buildApi(baseUrl: String): AlrerioApi {
        val builder = A2.b_2(5)
        val urlBuilder = I4.q_2()
        urlBuilder.c(null, baseUrl)
        builder.k_3 = urlBuilder.a()
        builder.l.add(Y4.a_2(O1.o_2()))
        // authApi is created from the builder before the authenticated client is attached to it,
        // and this first instance is the one TokenAuthenticator receives.
        val authApi: AlrerioApi = builder.c().create(AlrerioApi::class.java)
        val client = I4.w_2()
        client.s = J4.c_2.b(5L)
        client.t = J4.c_2.b(45L)
        client.r = J4.c_2.b(50L)
        // The interceptor and the authenticator share the same tokens store as the repository, so
        // the session saved by signIn is the one requests use.
        client.c.add(AuthInterceptor(tokens))
        client.g = TokenAuthenticator(Any(), tokens, authApi)
        builder.j = I4.x_2(client)
        // The builder is reused, so this second create happens after builder.j has been set.
        return builder.c().create(AlrerioApi::class.java)
    }
}
