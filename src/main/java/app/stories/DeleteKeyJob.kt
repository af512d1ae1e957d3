package app.stories

import com.alrerio.app.data.ProgressRepository

class DeleteKeyJob(
    private val store: ProgressRepository,
    private val key: String,
    private val kind: Int
) : suspend () -> Unit {

    /**
     * Kind 0 sends change 26 and any other kind sends 27, both wrapped with 11.
     */
    override suspend fun invoke() {
        when (kind) {
            0 -> store.updateProgress(key, ProgressChangeWrapper(11, ProgressChange(26)))
            else -> store.updateProgress(key, ProgressChangeWrapper(11, ProgressChange(27)))
        }
    }

}
