/*
 * Fetches a lesson's single PDF attachment from the stub server with downloadPdf. A second
 * download must return the same file without a new request. The test then shows PdfPreview in a
 * Robolectric activity and removes it, expecting the downloaded file deleted once the preview
 * leaves composition. The empty compose rule is used because the activity sets its own content.
 */
package app.stories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.lesson.ui.PdfPreview
import com.alrerio.app.ComposeRobolectricReset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A lesson's extra files from the stub server: listed, downloaded once, and not kept for VIP content. */
@RunWith(RobolectricTestRunner::class)
class LessonMediaTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val fixture = LearnFixture()

    @After
    fun close() = fixture.close()

    @Test
    fun aPdfIsDownloadedOnceAndAVipCopyLeavesWithItsPreview() {
        fixture.signIn()
        val media = runBlocking { fixture.api.getMedia("en-a1-l1") }.single()
        assertEquals("application/pdf", media.mime)
        // The file name comes from the media id, so repeat downloads of the same id meet the same
        // file.
        val file = downloadPdf(fixture.context, media.url, media.id)
        assertEquals("pdf-${media.id}.pdf", file.name)
        assertTrue(file.length() > 0)
        assertEquals(file, downloadPdf(fixture.context, media.url, media.id))
        // Only one file request reached the server, so the second call reused the cached copy.
        assertEquals(1, fixture.server.requests().count { it.startsWith("GET v1/files/") })
        val shown = mutableStateOf(true)
        // shown decides whether the preview is in composition. Turning it false removes the
        // preview.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            if (shown.value) PdfPreview(media.url, media.id, interactive = false)
        }
        compose.waitForIdle()
        assertTrue(file.exists())
        shown.value = false
        compose.waitForIdle()
        // Once the preview is gone, its downloaded file is deleted too.
        assertFalse(file.exists())
    }
}
