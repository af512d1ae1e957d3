/*
 * A section's kind, attempt and collapsed flags, and its String blocks.
 */
package app.stories

data class ReadingSection(val kind: String, val requiresAttempt: Boolean, val collapsed: Boolean, val blocks: List<String>) {

}
