/*
 * Checks StarterCatalog, which reads the bundled academy catalog from assets with Gson, and the
 * repository's overview, hub and related lists built over it. Search ignores case and extra
 * spaces, filters by kind and blanks the body in its hits, while find returns the full entry.
 * Entries on the legacy channel can be found by id but are left out of search and catalog
 * listings.
 */
package com.alrerio.app.data

import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.domain.LessonProgress
import com.alrerio.app.domain.Overview
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StarterCatalogTest {
    private val starter = StarterCatalog(ApplicationProvider.getApplicationContext(), Gson())

    @Test fun searchMatchesTitleSubtitleOrBodyIgnoringCaseAndSpacesAndHidesTheBody() {
        // Leading, trailing and repeated spaces and upper case in the query are ignored.
        val hits = starter.search("  Thank   YOU ", "")
        assertEquals(listOf("en-a1-l1"), hits.map { it.id })
        assertEquals("", hits[0].body)
        assertEquals(listOf("en"), starter.search("انگلیسی", "language").map { it.id })
        assertEquals(emptyList<Any>(), starter.search("hello", "book"))
    }

    @Test fun findGivesTheWholeEntryAndNullForUnknownIds() {
        assertEquals("en-a1-u1-c1", starter.find("en-a1-l1")!!.parent_id)
        assertEquals(true, starter.find("en-a1-l1")!!.body.contains("hello"))
        assertNull(starter.find("en-z9-l1"))
    }

    @Test fun overviewHubAndRelatedLessonsWalkTheCatalog() = runBlocking {
        val app = TestRepository("http://127.0.0.1:9/api/")
        val repository = app.repository
        val done = listOf(LessonProgress("lesson-en-a1-l1", true, 100, ""), LessonProgress("en-a2-l2", true, 90, ""), LessonProgress("en-a1-l3", false, 40, ""), LessonProgress("de-a1-l1", true, 90, ""))
        // en-a1-l3 is unfinished at a score of 40 and is not counted as completed.
        assertEquals(Overview(lessons = 8, completed = 2, courses = 2), repository.getOverview("en", done))
        assertEquals(listOf("en-a1-l2", "en-a2-l2"), repository.getHubContents("en", "pronunciation").map { it.id })
        assertEquals(emptyList<Any>(), repository.getHubContents("en", "dance"))
        // The list for en-a1-l2 leaves out the lesson itself.
        assertEquals(listOf("en-a1-l1", "en-a1-l3", "en-a1-l4"), repository.getRelatedContents("en-a1-l2").map { it.id })
        app.db.close()
    }

    @Test fun legacyEntriesAreFoundByIdButNeverListed() {
        val catalog = """{"content":[
            {"id":"old","kind":"lesson","title":"hello old","data":{"curriculum_channel":"legacy","language_code":"en"}},
            {"id":"new","kind":"lesson","title":"hello new","data":{"curriculum_channel":"v2","language_code":"en"}}]}"""
        val starter = StarterCatalog(contextWithAssets("academy_catalog.json" to catalog), Gson())
        assertEquals("hello old", starter.find("old")!!.title)
        // Both entries match hello, but search and catalog list only the v2 one.
        assertEquals(listOf("new"), starter.search("hello", "lesson").map { it.id })
        assertEquals(listOf("new"), starter.catalog("en", "", 0).map { it.id })
    }
}
