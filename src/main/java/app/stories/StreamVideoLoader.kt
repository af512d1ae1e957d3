package app.stories

import androidx.compose.runtime.MutableState
import com.alrerio.app.domain.ClassroomVideo
import java.util.concurrent.CancellationException

/**
 * Loads the classroom catalog and keeps the videos that [isClassroomUrl] accepts for "stream".
 * The loading flag is cleared in every case; other failures set the error flag.
 */
class StreamVideoLoader(
    private val dataHolder: LessonViewModel,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<Boolean>,
    private val videos: MutableState<List<ClassroomVideo>>
) {

  suspend fun load() {
    isLoading.value = true
    loadError.value = false
    // Cleared first so a failed load never leaves the previous list showing.
    videos.value = emptyList()
    try {
      val catalog = dataHolder.repository.api.getClassroom()
      val filtered = catalog.items
          .filter { video: ClassroomVideo -> isClassroomUrl(video.stream_url, video.id, "stream") }
      videos.value = filtered
    } catch (ce: CancellationException) {
      // Rethrown so that cancelling the coroutine is never reported as a load error. The finally
      // block still clears the loading flag.
      throw ce
    } catch (e: Exception) {
      loadError.value = true
    } finally {
      isLoading.value = false
    }
  }
}
