/*
 * Five String fields describing one language: code, titles, subtitle, standard.
 */
package app.stories

data class LanguageSpec(val code: String, val title: String, val nativeTitle: String, val subtitle: String, val standard: String) {

}
