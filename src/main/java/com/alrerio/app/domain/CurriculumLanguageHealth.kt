/*
 * Holds the level health entries for one language code; ready defaults to false.
 */
package com.alrerio.app.domain

data class CurriculumLanguageHealth(
    val language_code: String,
    val levels: List<CurriculumLevelHealth>,
    val ready: Boolean = false
)
