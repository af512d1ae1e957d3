/*
 * Builds the lesson list header for a chosen language and level as a Compose lambda, in two layers
 * chosen by kind. Any kind other than 0 wraps a GlassCard around a new LessonListContent of kind 0
 * built from the same fields. Kind 0 draws the column inside it: an info card, a published-lessons
 * count, a progress indicator, an optional content button and a start button. Its click and
 * progress lambdas are only rebuilt when a captured value reports a change.
 */
package app.stories

import app.lesson.ui.LessonUiKt.GlassCard
import com.alrerio.app.R
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.UltimateLearningKt

/**
 * The getter calls getUltimateLanguages on every access instead of holding a copy, so each lookup
 * sees what that call returns at the time.
 */
private val ultimateLanguages get() = UltimateLearningKt.getUltimateLanguages()

/**
 * lessonCount is shown against lessons.size, for example "3 of 8", and it also feeds the progress
 * lambda together with the list.
 */
class LessonListContent(
    val languageCode: String,
    val levelName: String,
    val lessonCount: Int,
    val lessons: ArrayList<Any?>,
    val content: Content?,
    val onStart: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = X.o_2.a
        when (kind) {
        0 -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            // This skip check works as in the other content lambdas: masked bits of 16 with x()
            // true call O() and draw nothing.
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 18f)
                val verticalArrangement = t.j_2.a
                val columnPolicy = t.s_2.a(t.g_2(10f), X.c_2.u, composer, 6)
                // Inlined column: create or reuse the node, then apply policy, locals, key hash and modifier.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = X.a_2.c(composer, paddedModifier)
                val nodeFactory = w0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                L.b_2.w(composer, columnPolicy, w0.j_2.f)
                L.b_2.w(composer, localMap, w0.j_2.e)
                val setKeyHash = w0.j_2.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    d0.d_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                L.b_2.w(composer, materializedModifier, w0.j_2.d)
                // getValue throws NoSuchElementException when languageCode is not a key of the
                // languages map, so the code must be one of its keys.
                HomeComponents.DrawInfoCard(
                    "SAMPLEAPP JOURNEY",
                    "\u0645\u0633\u06CC\u0631 \u06CC\u0627\u062F\u06AF\u06CC\u0631\u06CC",
                    ultimateLanguages.getValue(languageCode) + " \u00b7 " + levelName,
                    R.drawable.ic_nav_learn, null, null, composer, 54, 48
                )
                val size = lessons.size
                I.r2.b(
                    "$lessonCount \u0627\u0632 $size \u062F\u0631\u0633 \u0645\u0646\u062A\u0634\u0631\u0634\u062F\u0647",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
                composer.U(-1017236064)
                // An empty list leaves out the progress indicator entirely; otherwise
                // LessonProgress captures lessonCount and the list and is rebuilt when either one
                // changes.
                val empty = lessons.isEmpty()
                val emptyMarker = L.k_2.a
                if (!empty) {
                    composer.U(-1633490746)
                    val invalid = composer.e(lessonCount) or composer.i(lessons)
                    var progress = composer.I()
                    if (invalid || progress === emptyMarker) {
                        progress = LessonProgress(lessonCount, lessons)
                        composer.f0(progress)
                    }
                    composer.p(false)
                    I.f1_2.b(
                        progress as () -> Float,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        0L, 0L, 0, 0.0f, null, composer, 48
                    )
                }
                composer.p(false)
                composer.U(-1017231285)
                val content = this.content
                // The content button appears only when content is non-null; its click lambda
                // passes onSelect by method reference and is rebuilt when onSelect or content
                // changes.
                if (content != null) {
                    composer.U(-1633490746)
                    val onSelect = this.onSelect
                    val invalid = composer.g(onSelect) or composer.i(content)
                    var onClick = composer.I()
                    if (invalid || onClick === emptyMarker) {
                        onClick = ContentClickAction(5, content, onSelect::invoke)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    I.j1_2.b(
                        onClick as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        false, null, null, null, null, null,
                        T.j_2.d(1888759115, ContentLabel(content, 6), composer),
                        composer, 805306416, 508
                    )
                }
                composer.p(false)
                composer.U(5004770)
                val onStart = this.onStart
                val startChanged = composer.g(onStart)
                var onStartClick = composer.I()
                // The start button is always shown, and its lambda wraps onStart and is rebuilt
                // only when onStart changes.
                if (startChanged || onStartClick === emptyMarker) {
                    onStartClick = ScreenNameAction(22, onStart)
                    composer.f0(onStartClick)
                }
                composer.p(false)
                I.j1_2.l(
                    onStartClick as () -> Unit,
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    false, null, null, null, null,
                    LessonSingletons.secondaryButtonContent,
                    composer, 805306416, 508
                )
                composer.p(true)
            }
        }
        else -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                // The nested instance repeats every field in constructor order with kind 0, so the
                // card body draws exactly this wrapper's data.
                GlassCard(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null,
                    T.j_2.d(
                        -1298494703,
                        LessonListContent(languageCode, levelName, lessonCount, lessons, content, onStart, onSelect, 0),
                        composer
                    ),
                    composer, 390, 2
                )
            }
        }
        }
    }
}
