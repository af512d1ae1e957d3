package app.auth

import com.alrerio.app.data.AlrerioApi
import com.alrerio.app.data.SessionTokenStore
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the tokens through [authApi] (a client without this authenticator)
 * and retrying the request once with the new access token. When the server refuses the refresh
 * the session is cleared, which signs the user out; a refresh that cannot reach the server keeps
 * the tokens and gives up on this request only.
 */
class TokenAuthenticator(
  private val lock: Any,
  private val tokenStore: SessionTokenStore,
  private val authApi: AlrerioApi,
) : Authenticator {
  override fun authenticate(route: Route?, response: Response): Request? {
    // A request that already got a 401 after a refresh is not retried again.
    if (response.priorResponse != null) return null
    synchronized(lock) {
      val saved = tokenStore.load() ?: return null
      val sent = response.request.header("Authorization")
      // Another request refreshed while this one waited for the lock: retry with its token.
      if (sent != null && sent != "Bearer ${saved.access_token}") return withToken(response, saved.access_token)
      val refreshed = try {
        authApi.refresh(mapOf("refresh_token" to saved.refresh_token)).execute()
      } catch (e: IOException) {
        return null
      }
      val tokens = refreshed.body()?.takeIf { refreshed.isSuccessful && it.access_token.isNotBlank() }
      if (tokens == null) {
        // A server error is not a refusal: keep the tokens and give up on this request only.
        if (refreshed.code() >= 500) return null
        tokenStore.clear()
        return null
      }
      tokenStore.save(tokens)
      return withToken(response, tokens.access_token)
    }
  }

  private fun withToken(response: Response, accessToken: String): Request =
    response.request.newBuilder().header("Authorization", "Bearer $accessToken").build()
}
