package com.alrerio.app.data

import com.alrerio.app.domain.ArenaGame
import com.alrerio.app.domain.ArenaPrompt
import com.alrerio.app.domain.UltimateDeck
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateProgressRules
import java.time.LocalDate

/**
 * The progress change of one finished arena game on deck: receipt keeps a game from counting twice,
 * the missed prompts' vocabulary ids become arena mistakes.
 */
class FinishGameAction(
    val missedVocabulary: Set<*>,
    val deck: UltimateDeck,
    val receipt: String,
    val game: ArenaGame,
    val correct: Int,
    val attempts: Int,
    val score: Int,
    val seconds: Int,
) : (UltimateProgress) -> UltimateProgress {
    override fun invoke(progress: UltimateProgress): UltimateProgress {
        val missed = missedVocabulary.mapNotNull { (it as? ArenaPrompt)?.vocabularyId ?: it as? String }.toSet()
        return UltimateProgressRules.finishGame(progress, receipt, game, deck.language, deck.level, correct, attempts, score, seconds, LocalDate.now(), missed)
    }
}
