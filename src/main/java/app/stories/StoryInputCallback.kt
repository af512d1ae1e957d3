/*
 * Turns a submitted string into a SaveValueJob holding the repository, key and answer. It hands
 * that job, the scope and both state holders to StudyScreens.dismissAndNavigate. The two kinds
 * differ only in the last SaveValueJob argument: 0 for kind 0, 1 for any other kind.
 */
package app.stories

import com.alrerio.app.data.ProgressRepository

class StoryInputCallback(
        @JvmField val repository: ProgressRepository,
        @JvmField val key: String,
        @JvmField val scope: kotlinx.coroutines.CoroutineScope,
        @JvmField val inputState: L.Y_2<Any?>,
        @JvmField val outputState: L.Y_2<Any?>,
        @JvmField val kind: Int
) : p4.c_2 {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a String; anything else fails here, before either branch runs.
        val answer = p1 as String
        when (kind) {
            0 -> {
                StudyScreens.dismissAndNavigate(
                        scope,
                        inputState as L.Y_2<Boolean>,
                        outputState as L.Y_2<String?>,
                        SaveValueJob(repository, key, answer, 0)
                )
            }
            else ->
                    StudyScreens.dismissAndNavigate(
                            scope,
                            inputState as L.Y_2<Boolean>,
                            outputState as L.Y_2<String?>,
                            SaveValueJob(repository, key, answer, 1)
                    )
        }
        return Unit
    }
}
