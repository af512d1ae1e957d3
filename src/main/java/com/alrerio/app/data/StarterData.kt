/*
 * Carries a list of Content items as one data value.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content

data class StarterData(
    val content: List<Content>
)
