/*
 * A notice with its title, body and whether it was read.
 */
package com.alrerio.app.domain

data class Notice(
    val id: String,
    val title: String,
    val body: String,
    val read: Boolean,
)
