/*
 * Checks ReleaseGate tiers built from two asset manifests: a release list of known, free and VIP
 * lesson ids, and a quarantine list whose lessons stay pending whatever their approval. The helper
 * writes both manifests as JSON through contextWithAssets; the first test reads the shipped assets
 * instead.
 */
package com.alrerio.app.data

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReleaseGateTest {
    /**
     * 240 ids, the exact size the gate demands of the quarantine list.
     */
    private val quarantine = (1..240).map { "q$it" }

    private fun gate(known: List<String>, free: List<String>, vip: List<String>, schema: Int = 1, quarantined: List<String> = quarantine) =
        ReleaseGate(
            contextWithAssets(
                "release_gate.json" to """{"schema":1,"known_lesson_ids":${jsonList(known)},"approved_free":${jsonList(free)},"approved_vip":${jsonList(vip)}}""",
                "release_exclusions_079.json" to """{"schema":$schema,"lesson_ids":${jsonList(quarantined)}}""",
            ),
        )

    @Test fun shippedManifestsGiveEachLessonItsTier() {
        val gate = ReleaseGate(ApplicationProvider.getApplicationContext())
        assertEquals("free", gate.tierOf("en-a1-l1"))
        assertEquals("vip", gate.tierOf("en-a2-l3"))
        assertEquals("pending", gate.tierOf("en-b1-l1"))
        assertEquals("pending", gate.tierOf("en-a2-l4"))
        assertTrue(gate.hasOfflineCopy("en-a1-l1"))
        assertFalse(gate.hasOfflineCopy("en-a2-l3"))
    }

    @Test fun quarantineWinsOverApprovalAndVipOverFree() {
        val gate = gate(quarantine + listOf("a", "b"), free = listOf("q1", "a", "b"), vip = listOf("q2", "b"))
        gate.refresh()
        // q1 and q2 are approved but quarantined, so they are pending. b is in both the free and
        // VIP lists and comes out vip. c is in neither list.
        assertEquals(listOf("pending", "pending", "free", "vip", "pending"), listOf("q1", "q2", "a", "b", "c").map(gate::tierOf))
        assertFalse(gate.isFreeLesson("q1"))
        assertTrue(gate.isFreeLesson("a"))
    }

    @Test fun quarantineManifestMustBeSchemaOneWithExactly240KnownLessons() {
        val known = quarantine + "x"
        assertThrows(IllegalArgumentException::class.java) { gate(known, emptyList(), emptyList(), schema = 2) }
        // 239 ids fail the required count of 240. The next line keeps 240 ids but includes one
        // absent from known_lesson_ids.
        assertThrows(IllegalArgumentException::class.java) { gate(known, emptyList(), emptyList(), quarantined = quarantine.drop(1)) }
        assertThrows(IllegalArgumentException::class.java) { gate(known, emptyList(), emptyList(), quarantined = quarantine.drop(1) + "unknown") }
        // 240 ids, all known, pass, and the quarantined x reads as pending.
        assertEquals("pending", gate(known, emptyList(), emptyList(), quarantined = quarantine.drop(1) + "x").tierOf("x"))
    }
}
