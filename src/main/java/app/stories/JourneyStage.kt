/*
 * Pairs a stage title with an unlock string, both non-null.
 */
package app.stories

internal data class JourneyStage(
    val title: String,
    val unlock: String,
)
