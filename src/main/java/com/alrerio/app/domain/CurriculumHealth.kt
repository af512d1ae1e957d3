/*
 * Holds per-language curriculum health and a total issue count; ready defaults to false.
 */
package com.alrerio.app.domain

data class CurriculumHealth(
    val languages: List<CurriculumLanguageHealth>,
    val total_issues: Int,
    val ready: Boolean = false
)
