/*
 * Holds an email and a password, with a name that defaults to empty text.
 */
package com.alrerio.app.domain

data class Credentials(val email: String, val password: String, val name: String = "")
