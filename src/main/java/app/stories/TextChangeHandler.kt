package app.stories

import app.actions.handleStoryStateAction
import com.alrerio.app.data.ProgressRepository

/**
 * Wraps an edited value in a StateUpdateAction (code 4 for kind 0, else 3)
 * and forwards it with the captured state to the shared handler.
 */
class TextChangeHandler(
    @JvmField val kind: Int,
    @JvmField val titleState: L.Y_2<Any?>,
    @JvmField val subtitleState: L.Y_2<Any?>,
    @JvmField val state: L.Y_2<Any?>,
    @JvmField val flag: L.Y_2<Any?>,
    @JvmField val repository: ProgressRepository,
    @JvmField val key: String,
    @JvmField val onAction: kotlinx.coroutines.CoroutineScope,
) : Function1<String, Unit> {
    override fun invoke(v: String) {
        when (kind) {
            // Any kind other than 0, including negative values, takes code 3. Both branches pass
            // state and flag after key, which differs from the constructor order.
            0 -> { val h = StateUpdateAction(v, 4); handleStoryStateAction(onAction, titleState, subtitleState, repository, key, state, flag, h) }
            else -> { val h = StateUpdateAction(v, 3); handleStoryStateAction(onAction, titleState, subtitleState, repository, key, state, flag, h) }
        }
    }
}
