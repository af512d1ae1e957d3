package com.alrerio.app.data

import android.content.Context
import com.alrerio.app.domain.Tokens

/**
 * Keeps the signed-in session's access and refresh tokens in the private "session_tokens" file.
 * No saved access token means signed out.
 */
class SessionTokenStore(context: Context) {
    private val prefs = context.getSharedPreferences("session_tokens", Context.MODE_PRIVATE)

    @Synchronized
    fun load(): Tokens? {
        val access = prefs.getString("access_token", null)
        if (access.isNullOrBlank()) return null
        return Tokens(access, prefs.getString("refresh_token", null).orEmpty())
    }

    @Synchronized
    fun save(tokens: Tokens) {
        // commit, so a request sent right after sign-in already reads the new tokens.
        prefs.edit().putString("access_token", tokens.access_token).putString("refresh_token", tokens.refresh_token).commit()
    }

    @Synchronized
    fun clear() {
        prefs.edit().clear().commit()
    }
}
