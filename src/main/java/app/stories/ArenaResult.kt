/*
 * Immutable value holding a round's correct and attempt counts, score, seconds and missed
 * vocabulary.
 */
package app.stories

data
class ArenaResult(
    val correct: Int,
    val attempts: Int,
    val score: Int,
    val seconds: Int,
    val missedVocabulary: Set<Any>
)
