/*
 * Draws one entry of a word list at a given index. invoke receives the item scope, index, composer
 * and change flags, and derives dirty flags from them. When composerImpl.L allows it, it takes
 * words[index] as a Word and passes it, with the shared state holders, to WordCard inside
 * r4.a_2.g. The favorite status comes from progress.favorites and the highlight from
 * favoriteIdState, both read on each call.
 */
package app.stories

import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.Word

class WordItemContent3(
    val words: List<*>,
    val progress: UltimateProgress,
    val favoriteIdState: L.Y_2<Any?>,
    val title: String?,
    val selectedState: L.Y_2<Any?>,
    val tapState: L.Y_2<Any?>,
    val actionHandler: kotlinx.coroutines.CoroutineScope,
    val viewModel: LessonViewModel,
    val subtitle: String?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as v.c_2
        val position = (index as Number).toInt()
        val composerImpl = composer as L.o_2
        val changedFlags = (changed as Number).toInt()
        // Mark which of the item scope and index changed since the last composition
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composerImpl.g(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // When bits 0x30 are clear, composerImpl.e(position) picks 32 or 16. For example, flags 0
        // with g true and e false give dirty 4 | 16 = 20.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composerImpl.e(position)) 32 else 16
        }
        // For dirty 20, 20 and 0x93 is 16, which is not 146, so the second argument is true.
        if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
            // The index must lie within words, and the element must be a Word.
            val word = words[position] as Word
            composerImpl.U(-54360447)
            val complete = progress.favorites.contains(word.id)
            // True only for the word whose id equals the current favoriteIdState value.
            val arenaVisible = word.id == favoriteIdState.value as String?
            val modifier = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f)
            r4.a_2.g(
                modifier,
                null,
                T.j_2.d(
                    -2031706792,
                    WordCard(
                        progress,
                        word,
                        favoriteIdState,
                        arenaVisible,
                        title,
                        selectedState,
                        tapState,
                        actionHandler,
                        viewModel,
                        subtitle,
                        complete
                    ),
                    composerImpl
                ),
                composerImpl,
                390,
                2
            )
            composerImpl.p(false)
        } else {
            composerImpl.O()
        }
        return Unit
    }
}
