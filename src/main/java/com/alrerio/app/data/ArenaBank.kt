package com.alrerio.app.data

import com.alrerio.app.domain.Question
import com.alrerio.app.domain.Word

/** Words and questions used by the arena trivia. */
internal data class ArenaBank(val words: List<Word>, val questions: List<Question>)
