/*
 * Loads one media record by id through the API reached from the view model's repository; a null
 * itemId throws IllegalArgumentException before any request is made.
 */
package app.stories

import com.alrerio.app.data.ApiClient
import kotlinx.coroutines.CoroutineScope

class FetchItemCoroutine(
    val repository: LessonViewModel,
    val itemId: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val api: ApiClient = repository.repository.api
        val id = requireNotNull(itemId)
        return api.getMedia(id)
    }
}
