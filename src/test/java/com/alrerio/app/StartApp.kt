/*
 * Runs the app once as a manual start rather than as a check. It serves every base URL from one
 * StubServer, and it launches MainActivity with a launcher intent or, when the invite property is
 * non-empty, with an invite deep link. Once loading ends, it prints every text on screen and saves
 * the window as a PNG. The fixed screen qualifiers and native graphics mode give the screenshot a
 * real-sized window with real pixels.
 */
package com.alrerio.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/**
 * The start command (README): starts the stub backend (stubs/server) on 127.0.0.1 and points the
 * app's base URLs at it, launches MainActivity with AlrerioApplication as Android would from the
 * launcher, or from an alrerio://invite link when -Dinvite=CODE is given, prints the text the
 * screen shows and saves target/start-screen.png. Not part of the test suite (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * The reset must run first so the Compose dispatcher uses this run's Choreographer.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // The server is created inside the test, so try/finally can stop it.
        val server = StubServer().start(0)
        for (name in listOf("alrerio.api.url", "alrerio.audio.url", "alrerio.classroom.url")) {
            System.setProperty(name, server.url())
        }
        println("stub server: ${server.url()}")
        // finally stops the server even when launch throws.
        try {
            launch()
        } finally {
            server.stop()
        }
    }

    private fun launch() {
        val context = ApplicationProvider.getApplicationContext<AlrerioApplication>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An empty property counts as absent, so the launcher intent is kept.
        System.getProperty("invite")?.takeIf { it.isNotEmpty() }?.let { ref ->
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("alrerio://invite?ref=$ref"))
        }
        ActivityScenario.launch<MainActivity>(intent.setClass(context, MainActivity::class.java)).use { scenario ->
            // The session is restored from the server while the loading screen shows.
            runCatching {
                compose.waitUntil(30_000) {
                    // An indeterminate progress bar stands for the loading screen, and the wait
                    // lasts until none is left.
                    compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
                }
            }
            compose.waitForIdle()
            println("---- screen ----")
            // The unmerged tree is used so that each text piece of a merged control is printed on
            // its own line.
            compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
                .fetchSemanticsNodes()
                .forEach { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                        ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
                        ?: node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { "[progress]" }
                    // Each node prints its text, else its description, else a progress marker;
                    // blank nodes print nothing.
                    if (!text.isNullOrBlank()) println(text)
                }
            println("----------------")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size, which is known by this point.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, and outputStream creates no
                // directories, so target must already exist.
                val file = File("target/start-screen.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${file.absolutePath}")
            }
        }
    }
}
