/*
 * Holds a list of lessons as Content items in one value.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Content

internal data class LessonData(val lessons: List<Content>)
