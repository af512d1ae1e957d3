/*
 * Renders four different parts of a learning flow from one Compose lambda class: a picker of
 * token, language and level chips, a practice-question card with progress and feedback, the
 * buttons of a placement test, and a story list item. Each constructor fixes kind and stores its
 * six arguments in the shared untyped fields. invoke switches on kind and casts those fields back,
 * so what a field means depends on which constructor built the object. Every branch treats p2 as
 * the composer and p3 as change bits and ignores p1. Its click lambdas are only rebuilt when an
 * input they capture reports a change or the composer hands back the empty marker.
 */
package app.stories

import app.lesson.ui.LessonUiKt.ChoiceChips
import app.lesson.ui.LessonUiKt.GradientButton as ProfileTitle
import app.lesson.ui.LessonUiKt.ProgressBar
import app.lesson.ui.LessonUiKt.SectionTitle
import app.lesson.ui.analyticsIcon
import app.lesson.ui.LessonUiKt.AnswerOptions as QuizContent
import app.lesson.ui.nextIcon
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.PlacementQuestion
import com.alrerio.app.domain.PlacementTest
import com.alrerio.app.domain.Question
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.ultimateLanguages
import com.alrerio.app.domain.ultimateLevels

/**
 * The six Any? fields have no fixed role; for example target is the language state for kind 0, the
 * Question for kind 1, the PlacementTest for kind 2 and the second set for kind 3, so every read
 * in invoke must use the same kind's layout.
 */
class LearningFlowContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Selects the branch in invoke: 0 draws the chips, 1 the practice question and 2 the placement
     * buttons; 3 and any other value fall to the story item branch.
     */
    val kind: Int
    val source: Any?
    val holder: Any?
    val label: Any?
    val target: Any?
    val state: Any?
    val callback: Any?

    constructor(
        source: ActionTokens,
        holder: L.Y_2<String>,
        label: String,
        target: L.Y_2<String>,
        state2: String,
        stateHolder: L.Y_2<String>,
    ) {
        // Kind 0 puts the selected token in source and the token, language and level holders in
        // holder, target and callback; label and state carry the current language and level
        // strings.
        kind = 0
        this.source = source
        this.holder = holder
        this.label = label
        this.target = target
        this.state = state2
        this.callback = stateHolder
    }

    /**
     * Kind 2 puts the answers map in source, the current question in holder, the test in target,
     * the question-index holder in callback, the view model in state and the id string in label.
     */
    constructor(
        source: V.u_2<String, *>,
        question: PlacementQuestion,
        test: PlacementTest,
        answered: L.d0_2,
        route: LessonViewModel,
        id: String,
    ) {
        kind = 2
        this.source = source
        this.holder = question
        this.target = test
        this.callback = answered
        this.state = route
        this.label = id
    }

    /**
     * The names cross here: the view model goes into callback and the open callback into state,
     * and the else branch of invoke reads them back in that crossed order.
     */
    constructor(
        source: AlrerioStory,
        set1: Set<*>,
        set2: Set<*>,
        repo: LessonViewModel,
        set3: Set<*>,
        callback: (Any?) -> Unit,
    ) {
        kind = 3
        this.source = source
        this.holder = set1
        this.target = set2
        this.callback = repo
        this.label = set3
        this.state = callback
    }

    /**
     * Kind 1 keeps the question list in source for the progress counts, the shown question in
     * target, the UI state in callback, the answer text holder in holder, the view model in label
     * and the index holder in state.
     */
    constructor(
        source: List<Any?>,
        question: Question,
        account: UiState,
        holder: L.Y_2<String>,
        repo: LessonViewModel,
        answered: L.d0_2,
    ) {
        kind = 1
        this.source = source
        this.target = question
        this.callback = account
        this.holder = holder
        this.label = repo
        this.state = answered
    }

    /**
     * p1 is never read; p2 must be the composer and p3 a Number, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = X.o_2.a
        // An identity comparison against this marker tells whether a click lambda has to be
        // created because none was stored yet.
        val emptyMarker = L.k_2.a
        when (kind) {
        0 -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            // When the masked bits equal 16 (0x10 set, 0x01 clear) and x() returns true, the
            // branch calls O() and draws nothing; changed = 16 gives 16 and may skip, while
            // changed = 17 gives 17 and always draws.
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                val selectedToken = (source as ActionTokens).label
                // The token chips list the label of every ActionTokens entry in enum order, and
                // the selected token is passed by that same label.
                val tokens = ActionTokens.entries.map { it.label }
                composer.U(5004770)
                val tokenState = holder as L.Y_2<String>
                val tokenChanged = composer.g(tokenState)
                var onToken = composer.I()
                // StateUpdate is rebuilt only when the token holder reports a change or nothing
                // was stored yet; each chip group passes its own number (1, 2 or 3) with its own
                // holder.
                if (tokenChanged || onToken === emptyMarker) {
                    onToken = StateUpdate(tokenState, 1)
                    composer.f0(onToken)
                }
                composer.p(false)
                ChoiceChips(selectedToken, tokens, onToken as (String) -> Unit, composer, 0)
                // The language chips are built from the values of ultimateLanguages, not from its
                // keys, and label supplies the current choice.
                val langs = ultimateLanguages.values.toList()
                composer.U(5004770)
                val languageState = target as L.Y_2<String>
                val languageChanged = composer.g(languageState)
                var onLanguage = composer.I()
                if (languageChanged || onLanguage === emptyMarker) {
                    onLanguage = StateUpdate(languageState, 2)
                    composer.f0(onLanguage)
                }
                composer.p(false)
                ChoiceChips(label as String, langs, onLanguage as (String) -> Unit, composer, 0)
                // The level chips use ultimateLevels as it is, and state supplies the current
                // level string.
                val levels = ultimateLevels
                composer.U(5004770)
                val levelState = callback as L.Y_2<String>
                val levelChanged = composer.g(levelState)
                var onLevel = composer.I()
                if (levelChanged || onLevel === emptyMarker) {
                    onLevel = StateUpdate(levelState, 3)
                    composer.f0(onLevel)
                }
                composer.p(false)
                ChoiceChips(state as String, levels, onLevel as (String) -> Unit, composer, 0)
            }
        }
        1 -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                // Lays out a padded column with 14f spacing that holds a header row, a progress
                // bar, the prompt, the answer options, and then either the check button or the
                // feedback and the next button.
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 18f)
                val verticalArrangement = t.j_2.a
                val spacing = 14f
                val columnPolicy = t.s_2.a(t.g_2(spacing), X.c_2.u, composer, 6)
                // Inlined column: create or reuse the node, then apply policy, locals, key hash and modifier.
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = X.a_2.c(composer, paddedModifier)
                val nodeFactory = w0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setPolicy = w0.j_2.f
                L.b_2.w(composer, columnPolicy, setPolicy)
                val setLocals = w0.j_2.e
                L.b_2.w(composer, columnLocals, setLocals)
                val setKeyHash = w0.j_2.g
                // The key hash is written again only when the node is new or the value read from
                // the composer differs from the current hash.
                if (composer.O || composer.I() != columnKeyHash) {
                    d0.d_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = w0.j_2.d
                L.b_2.w(composer, columnModifier, setModifier)
                // Inlined header row with the same node setup.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val rowPolicy = t.c0_2.a(t.j_2.f, X.c_2.s, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = X.a_2.c(composer, rowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                L.b_2.w(composer, rowPolicy, setPolicy)
                L.b_2.w(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKeyHash) {
                    d0.d_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                L.b_2.w(composer, rowMaterialized, setModifier)
                val answered = state as L.d0_2
                // h() is a zero-based index, so it is shown plus one: with h() = 2 and five
                // questions the header counts 3 of 5.
                val count = answered.h() + 1
                val list = source as List<*>
                val progress = "\u062A\u0645\u0631\u06CC\u0646 $count \u0627\u0632 ${list.size}"
                val typography = I.t2_2.a
                val titleStyle = (composer.k(typography) as I.s2_2).m
                val colors = I.e0_2.a
                I.r2.b(
                    progress, null, (composer.k(colors) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530
                )
                // The percent uses the same one-based count: (2 + 1) / 5 * 100 = 60, truncated by
                // toInt.
                val percent = ((answered.h() + 1.0f) / list.size * 100).toInt()
                val labelStyle = (composer.k(typography) as I.s2_2).o
                I.r2.b(
                    "$percent\u066A", null, (composer.k(colors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 65530
                )
                composer.p(true)
                val done = answered.h() + 1.0f
                // The bar's denominator is clamped to at least 1, so an empty list gives done / 1
                // instead of dividing by zero.
                ProgressBar(done / list.size.coerceAtLeast(1), null, composer, 0)
                val question = target as Question
                SectionTitle(question.prompt, null, true, false, composer, 384, 10)
                val answerState = holder as L.Y_2<String>
                val value = answerState.value
                val acc = callback as UiState
                val guest = acc.guest
                val fb: Feedback? = acc.feedback
                // The answer options take input only from a non-guest user before any feedback
                // exists; once feedback is set, the answer stays fixed.
                val allowed = !guest && fb == null
                composer.U(5004770)
                val answerChanged = composer.g(answerState)
                var onEdit = composer.I()
                if (answerChanged || onEdit === emptyMarker) {
                    onEdit = StateUpdate(answerState, 10)
                    composer.f0(onEdit)
                }
                composer.p(false)
                QuizContent(question, value, allowed, onEdit as (String) -> Unit, composer, 0)
                val repo = label as LessonViewModel
                // With no feedback, the check button is shown with a condition that needs a
                // non-blank answer and a non-guest user; once feedback exists, a tinted surface
                // and the next button take its place.
                if (fb == null) {
                    composer.U(-1111678454)
                    composer.U(-1746271574)
                    // The non-short-circuit or evaluates all three checks on each pass, so a
                    // change in any of them rebuilds the check lambda.
                    val invalid = composer.i(repo) or composer.i(question) or composer.g(answerState)
                    var onCheck = composer.I()
                    if (invalid || onCheck === emptyMarker) {
                        onCheck = RepositoryCall(repo, question, answerState, 3)
                        composer.f0(onCheck)
                    }
                    composer.p(false)
                    ProfileTitle(
                        "\u0628\u0631\u0631\u0633\u06CC \u067E\u0627\u0633\u062E",
                        onCheck as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        !answerState.value.isBlank() && !acc.guest,
                        null, composer, 390, 16
                    )
                    composer.p(false)
                } else {
                    composer.U(-1111489850)
                    val tint: Long
                    // Correct feedback uses 0.08f with one theme color and wrong feedback uses
                    // 0.07f with another, both read from the colors local.
                    if (fb.correct) {
                        composer.U(-728588788)
                        tint = e0.p_2.b(0.08f, (composer.k(colors) as I.c0_2).a)
                    } else {
                        composer.U(-728587060)
                        tint = e0.p_2.b(0.07f, (composer.k(colors) as I.c0_2).w)
                    }
                    composer.p(false)
                    I.W1_2.a(
                        null, z.e_2.a(spacing), tint, 0L, 0.0f, 0.0f, null,
                        T.j_2.d(1767204315, FeedbackBody(1, fb, question), composer),
                        composer, 12582912, 121
                    )
                    composer.U(-1746271574)
                    // The next lambda captures both holders as well as the view model, so a change
                    // in the answer holder or in the index holder rebuilds it.
                    val invalid = composer.i(repo) or composer.g(answerState) or composer.g(answered)
                    var onNext = composer.I()
                    if (invalid || onNext === emptyMarker) {
                        onNext = RepositoryCall(repo, answerState, answered, 4, false)
                        composer.f0(onNext)
                    }
                    composer.p(false)
                    ProfileTitle(
                        "\u062A\u0645\u0631\u06CC\u0646 \u0628\u0639\u062F\u06CC",
                        onNext as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        false, null, composer, 390, 24
                    )
                    composer.p(false)
                }
                composer.p(true)
            }
        }
        2 -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                // Whether the answers map already holds this question's id is the flag passed to
                // both the next and the submit button.
                val id = (holder as PlacementQuestion).id
                val map = source as V.u_2<String, *>
                val containsKey = map.containsKey(id)
                val answered = callback as L.d0_2
                val count = answered.h()
                val test = target as PlacementTest
                // The next button shows until the last question: with five questions lastIndex is
                // 4, so indices 0 to 3 get next and index 4 gets submit. An empty question list
                // gives lastIndex -1 and goes straight to submit.
                if (count < test.questions.lastIndex) {
                    composer.U(1922768348)
                    composer.U(-1633490746)
                    val invalid = composer.h(containsKey) or composer.g(answered)
                    var onNext = composer.I()
                    if (invalid || onNext === emptyMarker) {
                        // IndexStep captures containsKey by value, so the lambda is rebuilt when
                        // that flag changes as well as when the index holder does.
                        onNext = IndexStep(0, answered, containsKey)
                        composer.f0(onNext)
                    }
                    composer.p(false)
                    ProfileTitle(
                        "\u0633\u0624\u0627\u0644 \u0628\u0639\u062F\u06CC",
                        onNext as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        containsKey, nextIcon(), composer, 390, 0
                    )
                    composer.p(false)
                } else {
                    composer.U(1922932958)
                    composer.U(-1746271574)
                    val route = state as LessonViewModel
                    val testId = label as String
                    val invalid = composer.i(route) or composer.g(testId) or composer.g(map)
                    var onSubmit = composer.I()
                    if (invalid || onSubmit === emptyMarker) {
                        onSubmit = RepositoryCall(route, testId, map, 7)
                        composer.f0(onSubmit)
                    }
                    composer.p(false)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // complete needs the current answer and one map entry per question: 5 entries
                    // for 5 questions make it true, 4 do not.
                    val complete = containsKey && map.size == test.questions.size
                    // Builds the analytics icon once and caches it.
                    var icon = analyticsIcon
                    if (icon == null) {
                        // The path uses a 24 by 24 viewport: a rounded outer square from (3,3) to
                        // (21,21), three bars rising from y 17 to 12, 14 and 7, and a small block
                        // from y 10 to 12 above the middle bar.
                        val builder = k0.e_2("Filled.Analytics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = k0.G.a
                        val fill = e0.L_2(e0.p_2.b)
                        val path = androidx.compose.ui.graphics.vector.PathBuilder()
                        path.moveTo(19.0f, 3.0f)
                        path.lineTo(5.0f, 3.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(21.0f, 5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(9.0f, 17.0f)
                        path.lineTo(7.0f, 17.0f)
                        path.verticalLineToRelative(-5.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(5.0f)
                        path.close()
                        path.moveTo(13.0f, 17.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(3.0f)
                        path.close()
                        path.moveTo(13.0f, 12.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        path.moveTo(17.0f, 17.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(15.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.close()
                        k0.e_2.a(builder, path.nodes, fill)
                        icon = builder.b()
                        // Once stored in the top-level analyticsIcon, the icon lets later passes
                        // skip building the path; nothing here clears it.
                        analyticsIcon = icon
                    }
                    ProfileTitle(
                        "\u062B\u0628\u062A \u0648 \u062A\u062D\u0644\u06CC\u0644 \u0646\u062A\u06CC\u062C\u0647",
                        onSubmit as () -> Unit, fullWidth, complete, icon, composer, 390, 0
                    )
                    composer.p(false)
                }
                // The back button appears from the second question on, and its IndexAction lambda
                // depends only on the index holder.
                if (answered.h() > 0) {
                    composer.U(5004770)
                    val answeredChanged = composer.g(answered)
                    var onBack = composer.I()
                    if (answeredChanged || onBack === emptyMarker) {
                        onBack = IndexAction(answered, 4)
                        composer.f0(onBack)
                    }
                    composer.p(false)
                    I.j1_2.o(
                        onBack as () -> Unit,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        false, null, null, null,
                        PlacementSingletons.backButtonContent,
                        composer, 805306416, 508
                    )
                }
            }
        }
        else -> {
            val composer = p2 as L.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.x()) {
                composer.O()
            } else {
                // The select lambda closes over the story, the view model, the third set and the
                // open callback, and any of the four changing rebuilds it; StoryItem gets the
                // first two sets directly.
                composer.U(-1224400529)
                val r = callback as LessonViewModel
                val set = label as Set<*>
                val onOpen = state as (Any?) -> Unit
                val story = source as AlrerioStory
                val invalid = composer.i(r) or composer.i(set) or composer.g(onOpen) or composer.i(story)
                var onSelect = composer.I()
                if (invalid || onSelect === emptyMarker) {
                    onSelect = StoryAction(story, r, set, onOpen, 1)
                    composer.f0(onSelect)
                }
                composer.p(false)
                StoryItem(source as AlrerioStory, holder as Set<*>, target as Set<*>, onSelect as () -> Unit, composer, 0)
            }
        }
        }
    }
}
