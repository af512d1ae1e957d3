/*
 * Packs a kind code with two untyped values so one object can act either as a lazy-list item
 * renderer or as an autofill bounds reporter. The composable invoke picks its branch by kind and
 * casts source and extra to match. The four-int invoke always treats them as a requester and a
 * target.
 */
package app.stories

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.autofill.AutofillRequester
import app.layout.AutofillTarget
import app.lesson.ui.ActionCard
import app.media.MediaFileItem
import com.alrerio.app.domain.ClassroomVideo
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.MediaFile

class ListItemSlot(
    val kind: Int,
    val source: Any,
    val extra: Any
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any kind other than 0 or 1 draws nothing. A source or extra of the wrong type throws a
        // ClassCastException.
        when (kind) {
            0 -> {
                val video = (source as ArrayList<ClassroomVideo>)[index]
                val selected = extra as MutableState<ClassroomVideo?>
                // Tapping the card stores this video in the shared selection state.
                ActionCard(Modifier.fillMaxWidth(), { selected.value = video }) {
                    VideoCardContent(video)
                }
            }
            1 -> {
                val file = (source as List<MediaFile>)[index]
                // The flag passed on is true exactly when the content is not vip.
                MediaFileItem(file, !(extra as Content).vip)
            }
        }
    }

    // Reports the node's bounds to the platform autofill service.
    operator fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val requester = source as AutofillRequester
        requester.rect.set(left, top, right, bottom)
        val semanticsId = (extra as AutofillTarget).semanticsId
        (requester.platform.manager as AutofillManager).requestAutofill(requester.view, semanticsId, requester.rect)
    }
}
