/*
 * Checks ProgressRules.fraction as points within a 200-point level: 450 is 50 past 400, which
 * gives 0.25, and negative points give 0.
 */
package com.alrerio.app.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressRulesTest {
    @Test fun fractionIsProgressWithinTheCurrent200PointLevel() {
        val rules = ProgressRules.INSTANCE
        assertEquals(0.25f, rules.fraction(450), 0f)
        assertEquals(0.995f, rules.fraction(399), 1e-6f)
        assertEquals(0f, rules.fraction(400), 0f)
        assertEquals(0f, rules.fraction(-50), 0f)
    }
}
