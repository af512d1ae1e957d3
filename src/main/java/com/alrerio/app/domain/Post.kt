/*
 * Holds a post's id, its body text and the id of its user.
 */
package com.alrerio.app.domain

data class Post(val id: String, val body: String, val user_id: String)
