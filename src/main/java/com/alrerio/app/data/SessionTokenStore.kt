package com.alrerio.app.data

import android.content.Context
import com.alrerio.app.domain.Tokens

/**
 * The signed-in session's tokens, kept in SharedPreferences. load() is null when no access token
 * is stored, which is what signed out means.
 */
class SessionTokenStore(context: Context) {
    private val prefs = context.getSharedPreferences("session_tokens", Context.MODE_PRIVATE)

    fun load(): Tokens? {
        val access = prefs.getString("access_token", null).orEmpty()
        if (access.isBlank()) return null
        return Tokens(access, prefs.getString("refresh_token", null).orEmpty())
    }

    fun save(tokens: Tokens) {
        prefs.edit()
            .putString("access_token", tokens.access_token)
            .putString("refresh_token", tokens.refresh_token)
            .apply()
    }

    fun clear() {
        prefs.edit().remove("access_token").remove("refresh_token").apply()
    }
}
