/*
 * Runs the app's Retrofit client against a StubServer started with port 0. Before each test the
 * client signs in through the phone challenge and the code the server recorded, and the issued
 * tokens go into SessionTokenStore. buildApi wires AuthInterceptor and TokenAuthenticator over
 * that same store, and can aim the authenticator's own API at another server. The tests count
 * refresh and me requests at the stub to check the bearer header, one refresh and retry on expiry,
 * sign-out when the refresh is refused, and that a 503 on refresh leaves the tokens in place.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import app.auth.TokenAuthenticator
import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.data.ApiClient
import com.alrerio.app.data.SessionTokenStore
import com.alrerio.app.domain.Tokens
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StubServer

/** The auth plumbing of the app's HTTP client against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AuthPlumbingTest {
    private lateinit var server: StubServer
    private lateinit var tokens: SessionTokenStore
    private lateinit var api: ApiClient

    @Before
    fun signIn() {
        server = StubServer().start(0)
        // buildApi reads the base URL from this system property. stop clears it so later tests do
        // not inherit it.
        System.setProperty("alrerio.api.url", server.url())
        tokens = SessionTokenStore(ApplicationProvider.getApplicationContext())
        api = ApiClient(buildApi(tokens))
        val phone = "+989121234567"
        val session = runBlocking {
            val challenge = api.requestPhoneAuthChallenge(mapOf("phone" to phone))
            // The invite code is sent empty, and the code is the one server.lastCode recorded for
            // the phone just used.
            api.verifyCode(mapOf("challenge_id" to challenge.challenge_id, "code" to server.lastCode(phone), "invite_code" to ""))
        }
        val issued = session.getAsJsonObject("tokens")
        // Saved before any test call, so the store already holds a session when the first request
        // goes out.
        tokens.save(Tokens(issued.get("access_token").asString, issued.get("refresh_token").asString))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    /** The calls of ProviderFactory binding 1 (kind 0, index 1), which cannot join the build yet. */
    private fun buildApi(tokenStore: SessionTokenStore, authUrl: String? = null): AlrerioApi {
        val builder = A2.b_2(5)
        val urlBuilder = I4.q_2()
        urlBuilder.c(null, System.getProperty("alrerio.api.url") ?: "https://api.learning.example/api/")
        builder.k_3 = urlBuilder.a()
        builder.l.add(Y4.a_2(O1.o_2()))
        // A test may send the refresh to another server.
        val authBuilder = if (authUrl == null) builder else A2.b_2(5).also { auth ->
            auth.k_3 = I4.q_2().apply { c(null, authUrl) }.a()
            auth.l.add(Y4.a_2(O1.o_2()))
        }
        // authApi is created before the interceptor and TokenAuthenticator are set up below, and
        // it is the API the authenticator is given.
        val authApi: AlrerioApi = authBuilder.c().create(AlrerioApi::class.java)
        val builder2 = I4.w_2()
        builder2.s = J4.c_2.b(5L)
        builder2.t = J4.c_2.b(45L)
        builder2.r = J4.c_2.b(50L)
        // The interceptor and the authenticator get the same tokenStore, which the tests then read
        // to see what a refresh did.
        builder2.c.add(AuthInterceptor(tokenStore))
        builder2.g = TokenAuthenticator(Any(), tokenStore, authApi)
        builder.j = I4.x_2(builder2)
        return builder.c().create(AlrerioApi::class.java)
    }

    /**
     * Counts only refreshes the stub recorded. Refreshes sent to another server through authUrl
     * are not counted here.
     */
    private fun refreshes() = server.requests().count { it == "POST v1/app/auth/refresh" }

    @Test
    fun bearerTokenIsAdded() {
        val me = runBlocking { api.me() }
        assertEquals(server.userByPhone("+989121234567")!!.id, me.get("id").asString)
        assertEquals(0, refreshes())
    }

    @Test
    fun expiredTokenRefreshesOnceAndRetries() {
        // After expiry, me fails once, one refresh runs and me is retried, giving two me requests
        // in all, and both stored tokens are replaced.
        val before = tokens.load()!!
        server.expireAccessTokens()
        val me = runBlocking { api.me() }
        assertEquals("+989121234567", me.get("phone").asString)
        assertEquals(1, refreshes())
        assertEquals(2, server.requests().count { it == "GET v1/app/me" })
        assertNotEquals(before.access_token, tokens.load()!!.access_token)
        assertNotEquals(before.refresh_token, tokens.load()!!.refresh_token)
    }

    @Test
    fun refusedRefreshSignsOut() {
        // With sessions revoked the refresh itself is refused: the 401 reaches the caller, one
        // refresh was tried, and the store is cleared, so load returns null.
        server.revokeSessions()
        try {
            runBlocking { api.me() }
            fail("expected HTTP 401")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertEquals(1, refreshes())
        assertNull(tokens.load())
    }

    @Test
    fun aServerErrorOnRefreshKeepsTheSession() {
        // A local server answering every request with 503 and no body receives the refresh here.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        try {
            api = ApiClient(buildApi(tokens, "http://127.0.0.1:${down.address.port}/api/"))
            val before = tokens.load()
            server.expireAccessTokens()
            try {
                runBlocking { api.me() }
                fail("expected HTTP 401")
            } catch (e: HttpException) {
                assertEquals(401, e.code())
            }
            // The store still returns what it held before the failed refresh.
            assertEquals(before, tokens.load())
        } finally {
            down.stop(0)
        }
    }
}
