/*
 * Wraps a list of Word entries as a single data value.
 */
package com.alrerio.app.data

import com.alrerio.app.domain.Word

internal data class VocabularyData(val vocabulary: List<Word>)
