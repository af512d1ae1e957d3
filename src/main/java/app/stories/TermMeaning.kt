/*
 * Holds a target term and its Persian meaning, compared by value.
 */
package app.stories

data class AlrerioTermMeaning(
    val target: String,
    val persian: String,
)
