package app.network

import com.alrerio.app.data.SessionTokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token as a bearer Authorization header. Without a stored token the
 * request goes out unchanged.
 */
class AuthInterceptor(private val tokenStore: SessionTokenStore) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val tokens = tokenStore.load() ?: return chain.proceed(chain.request())
    val request = chain.request().newBuilder()
      .header("Authorization", "Bearer ${tokens.access_token}")
      .build()
    return chain.proceed(request)
  }
}
