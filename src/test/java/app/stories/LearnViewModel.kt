package app.stories

import android.os.Looper
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The app's view model over the fixture's repository, built as ProviderFactory builds it. */
fun LearnFixture.viewModel() =
    LessonViewModel(repository, DataStoreWriter(context), SignatureStore(context), BillingManager(context, repository), ProgressRepository(db.dao()))

/** The lessons waiting in the outbox of [userId]. */
fun LearnFixture.pending(userId: String): List<String> = runBlocking { db.dao().pendingFor(userId).mapNotNull { it.lesson } }

/** Runs the main looper until the load or action in flight is done. */
fun LessonViewModel.settle() {
    val until = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (!uiState.value.busy) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < until)
    error("still busy")
}

fun LessonViewModel.load(screen: String, id: String?) {
    startLesson(screen, id)
    settle()
}
