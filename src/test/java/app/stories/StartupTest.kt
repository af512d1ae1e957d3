/*
 * Runs startupCoroutine on a LessonViewModel taken from the application's own DI graph, with every
 * API call going to a StubServer. Each test first sets up device state through the
 * LearningRepositoryImpl that the graph provides, such as a login, a queued PendingEntry or a
 * revoked session. It then runs startup to completion and checks the view model's uiState, its
 * preferences DataStore, the server's request log and the outbox.
 */
package app.stories

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.alrerio.app.AlrerioApplication
import com.alrerio.app.data.AlrerioDb
import com.alrerio.app.data.LearningRepositoryImpl
import com.alrerio.app.data.PendingEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Launch and restore session: startupCoroutine over the app's own DI graph and stubs/server. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * start(0) lets the server take a free port, so the property below is read from url() and is
     * not a fixed address.
     */
    private val server = StubServer().start(0)
    /**
     * These are getters, not stored values, so each use goes back to the current Robolectric
     * application and is first reached after pointAtStubServer has set the URL.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<AlrerioApplication>().generatedComponent() as AppComponent
    private val repository get() = graph.providers.learningRepositoryProvider.get() as LearningRepositoryImpl

    @Before
    fun pointAtStubServer() {
        System.setProperty("alrerio.api.url", server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    private fun viewModel() = graph.providers.lessonViewModelProvider.get() as LessonViewModel

    @Test
    fun storedTokensRestoreTheProfileThemeAndOutbox() {
        // The login stores tokens on the device, so the view model created later finds a session
        // to restore; the returned profile supplies the id and the theme checked below.
        val profile = runBlocking { repository.login("legacy@example.com", "legacy-pass") }
        val dao = (graph.providers.dbProvider.get() as AlrerioDb).dao()
        // One queued result for this user: startup must send it as POST v1/app/progress and then
        // leave nothing pending for the id.
        runBlocking { dao.insertPending(PendingEntry(profile.id, "en-a1-l1")) }
        val vm = viewModel()
        // runBlocking returns only when startup has finished, so the state read below is final.
        runBlocking { startupCoroutine(vm) }
        val state = vm.uiState.value
        assertFalse(state.starting)
        assertEquals("Legacy Learner", state.profile?.name)
        assertEquals(profile.theme, runBlocking { vm.preferences.dataStore.first() })
        assertTrue("POST v1/app/progress" in server.requests())
        assertTrue(runBlocking { dao.pendingFor(profile.id) }.isEmpty())
    }

    @Test
    fun withoutTokensNothingLoadsAndStartingEnds() {
        val vm = viewModel()
        runBlocking { startupCoroutine(vm) }
        assertFalse(vm.uiState.value.starting)
        assertNull(vm.uiState.value.profile)
        // An empty request log shows that, without stored tokens, startup makes no network call at
        // all.
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsTheStartWithItsError() {
        runBlocking { repository.login("legacy@example.com", "legacy-pass") }
        // The tokens stay on the device but the server no longer accepts them, so the restore
        // fails and its status text must reach uiState.message.
        server.revokeSessions()
        val vm = viewModel()
        runBlocking { startupCoroutine(vm) }
        val state = vm.uiState.value
        assertFalse(state.starting)
        assertNull(state.profile)
        // The message also serves as the assertion text, so a failure shows what was reported.
        assertTrue(state.message.orEmpty(), state.message.orEmpty().contains("401"))
    }
}
