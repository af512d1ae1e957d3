/*
 * Wrapper holding a list of Question items as one value.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Question

internal data class QuestionData(val questions: List<Question>)
