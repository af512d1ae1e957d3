package app.stories

import com.alrerio.app.data.ProgressRepository

class DeleteKeyJob(
    private val store: ProgressRepository,
    private val key: String,
    private val kind: Int
) : suspend () -> Unit {

    /**
     * Kind 0 sends change 26 (the next skin) and any other kind sends 27 (reduced motion on/off),
     * both applied to the progress's settings by 11.
     */
    override suspend fun invoke() {
        when (kind) {
            0 -> store.updateProgress(key, DeckLambdaDispatcher(11, LambdaDispatcher(26)))
            else -> store.updateProgress(key, DeckLambdaDispatcher(11, LambdaDispatcher(27)))
        }
    }

}
