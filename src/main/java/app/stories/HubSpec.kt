/*
 * An immutable record of an id, a title, a caption and an art string.
 */
package app.stories

data class HubSpec(val id: String, val title: String, val caption: String, val art: String)
