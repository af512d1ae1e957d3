/*
 * Pairs an optional UltimateProgress with a failed flag, defaulting to null and false.
 */
package app.stories

import com.alrerio.app.domain.UltimateProgress

data class AcademySnapshot(
    val value: UltimateProgress? = null,
    val failed: Boolean = false
)
