package app.stories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.alrerio.app.data.ProgressRepository
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class VocabItemContent(
    private val title: String,
    private val subtitle: String,
    private val helperText: String?,
    private val callback: CoroutineScope,
    private val billingState: ProgressRepository,
    private val query: String,
    private val selected: Boolean,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The first action is only offered while there is no helper text.
        val onClick = if (helperText == null) {
            // Keyed on callback, billingState and query only. New busyState or errorState instances
            // keep the old callback.
            remember(callback, billingState, query) {
                StoryInputCallback(billingState, query, callback, busyState as L.Y_2<Any?>, errorState as L.Y_2<Any?>, 0)
            }
        } else null
        // The second action is always built, whether or not helper text is present.
        val onLongClick = remember(callback, billingState, query) {
            StoryInputCallback(billingState, query, callback, busyState as L.Y_2<Any?>, errorState as L.Y_2<Any?>, 1)
        }
        StudyScreens.languageLevelPicker(title, subtitle, onClick, onLongClick, selected)
    }
}
