/*
 * Holds an access token and a refresh token, both empty by default.
 */
package com.alrerio.app.domain

data class Tokens(
val access_token: String = "",
val refresh_token: String = ""
)
