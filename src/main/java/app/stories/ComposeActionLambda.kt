/*
 * Packs several screen actions into one object that g runs later. Each constructor sets variant
 * and spreads its arguments over the four untyped fields. g switches on variant, casts those
 * fields back to the types that constructor stored, and passes them to a screen function, or in
 * the fallback branch turns a tap into a cell index. A field's role depends on variant, so a
 * constructor and its g branch must change together.
 */
package app.stories

import app.lesson.ui.LessonUiKt
import com.alrerio.app.domain.AlrerioNote
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.WordGrid

class ComposeActionLambda : p4.e_2 {

    /**
     * The typed constructors set 1, 2, 3, 5 or 6, and the general one sets any kind; g treats
     * every value outside 0 to 5 as the tap case.
     */
    val variant: Int
    /**
     * This holds LevelState in variants 1 and 2, the p4.a_2 argument in 0, 3 and 5, the
     * ImageVector in 4 and the WordGrid in the tap case.
     */
    val content: Any?
    val subject: Any?
    val callback: Any?
    val context: Any?

    constructor(
        uiState: LevelState,
        text: String,
        detail: String,
        consumer: p4.c_2,
        mask: Int
    ) {
        // Unlike variant 2, the detail String goes in callback and the consumer in context, which
        // is where branch 1 reads them.
        variant = 1
        content = uiState
        subject = text
        callback = detail
        context = consumer

    }

    constructor(
        uiState: LevelState,
        text: String,
        action: p4.c_2,
        consumer: p4.c_2,
        mask: Int
    ) {
        // A second p4.c_2 replaces variant 1's detail String and lands in callback, which branch 2
        // passes as renderLevelContents' fourth argument.
        variant = 2
        content = uiState
        subject = text
        context = action
        callback = consumer

    }

    constructor(
        source: L.Y_2<Any?>,
        layout: q0.t_2,
        grid: WordGrid,
        state: L.d0_2
    ) {
        // The else branch of g reads subject as the flag holder, context as the q0.t_2 value,
        // content as the grid, and callback as the L.d0_2 that receives the cell index.
        variant = 6

        subject = source
        context = layout
        content = grid
        callback = state


    }

    constructor(
        note: AlrerioNote,
        text: String,
        question: p4.a_2,
        action: p4.h_2,
        mask: Int
    ) {
        variant = 3
        context = note
        subject = text
        content = question
        callback = action

    }

    constructor(
        story: AlrerioStory,
        progress: Set<*>,
        lessons: Set<*>,
        action: p4.a_2,
        mask: Int
    ) {
        variant = 5
        subject = story
        context = progress
        callback = lessons
        content = action
    }

    constructor(
        text: String,
        first: Any?,
        second: Any?,
        third: Any?,
        mask: Int,
        kind: Int
    ) {
        // This is the only way to reach variants 0 and 4, and the arguments must match g's casts
        // for that kind. For example, kind 4 needs a String, an ImageVector and an X.r_2, or the
        // casts throw ClassCastException.
        variant = kind

        subject = text
        context = first
        content = second
        callback = third

    }

    /**
     * Branches 0 to 5 cast the first argument to L.o_2, but the tap branch casts it to q0.q_2, so
     * callers must pass what the stored variant expects.
     */
    override fun g(composer: Any?, changed: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(1)

                val text = subject as String
                val action = content as p4.a_2
                val question = callback as p4.a_2
                LessonUiKt.PlacementList(
                    text,
                    context as p4.c_2,
                    action,
                    question,
                    composer2,
                    it
                )
            }

            1 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(1)

                val text = subject as String
                val detail = callback as String
                val action = context as p4.c_2
                LearningScreens.renderLevelCard(
                    content as LevelState,
                    text,
                    detail,
                    action,
                    composer2,
                    it
                )
            }

            2 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(1)

                val text = subject as String
                val action = context as p4.c_2
                val question = callback as p4.c_2
                LearningScreens.renderLevelContents(
                    content as LevelState,
                    text,
                    action,
                    question,
                    composer2,
                    it
                )
            }

            3 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(385)

                val question = content as p4.a_2
                val action = callback as p4.h_2
                StoryScreens.NoteEditor(context as AlrerioNote, subject as String, question, action, composer2, it)
            }

            // Built by the general constructor: subject and context Strings, content ImageVector,
            // callback X.r_2.
            4 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(49)

                val text = context as String
                val question = content as androidx.compose.ui.graphics.vector.ImageVector
                val action = callback as X.r_2
                StoryScreens.SectionHeader(subject as String, text, question, action, composer2, it)
            }

            5 -> {
                val composer2 = composer as L.o_2
                val it = L.b_2.z(1)

                val lessons = callback as Set<*>
                val action = content as p4.a_2
                StoryScreens.StoryItem(subject as AlrerioStory, context as Set<*>, lessons, action, composer2, it)
            }

            else -> {
                val changeEvent = composer as q0.q_2
                // Taps are ignored while the flag in subject is set.
                if (!((this.subject as L.Y_2<Any?>).value as Boolean)) {
                    val idx = WordGridTapHandler.cellIndexAt(
                        this.context as q0.t_2,
                        this.content as WordGrid,
                        changeEvent.position
                    )
                    (this.callback as L.d0_2).i(idx)


                    // consume() runs only for taps passed to i; ignored taps skip it.
                    changeEvent.consume()
                }
            }
        }
        // Every branch ends here, so the result never depends on variant.
        return b4.p_2.a
    }
}
