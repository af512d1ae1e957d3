/*
 * QuizScreenLambda packs the inputs of several screen pieces into four untyped slots and an
 * integer kind, and its single entry point f switches on kind to emit one of them. The pieces are
 * a submit button, a chat line with an optional action, a video panel with retry, toggle and rate
 * buttons, a quiz start card, a quiz result summary, a mission row and a list header button. Every
 * branch casts composerArg and changedArg first, then either takes the composer.O() path or emits
 * its content. Click handlers are stored through composer.f0, read back through composer.I(), and
 * rebuilt only when a tracked input changes. The secondary constructors fix kind to 1 through 4,
 * so kinds 0, 5 and all others come only from the primary constructor.
 */
package app.stories

import app.lesson.ui.QuizResultIcon
import app.lesson.ui.draw
import t.LayoutWeight.element as LayoutWeightElement
import androidx.media3.exoplayer.ExoPlayer
import com.alrerio.app.data.AppRepository
import com.alrerio.app.domain.ChatTurn
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.QuizResult
import com.alrerio.app.domain.AlrerioMission

/** Composable content lambdas of several screens; [kind] selects the one that runs. */
class QuizScreenLambda(
    @JvmField val extra: Any?,
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : p4.f_2 {
    /**
     * Kind 3 constructor for the quiz start card: primary is the String state, secondary the
     * LessonViewModel, content the lesson Content and extra the UiState, matching the casts made
     * in branch 3 of f.
     */
    constructor(primary: L.Y_2<String>, secondary: LessonViewModel, content: Content, extra: UiState) : this(
        kind = 3,
        extra = extra,
        secondary = secondary,
        primary = primary,
        content = content,
    )
    /**
     * Kind 2 constructor for the video panel: extra is the T.d_2 on which branch 2 calls f with
     * the video modifier, primary the Boolean error state, secondary the ExoPlayer and content the
     * Boolean state that branch 2 reads as hideVideo.
     */
    constructor(extra: T.d_2, primary: L.Y_2<Boolean>, secondary: ExoPlayer, content: L.Y_2<Boolean>) : this(
        kind = 2,
        extra = extra,
        secondary = secondary,
        primary = primary,
        content = content,
    )
    /**
     * Kind 4 constructor for the result summary: primary is the QuizResult shown, extra the
     * UiState read for guest and busy, content the lesson given to o0.c_2.B and to the action, and
     * secondary the LessonViewModel.
     */
    constructor(primary: QuizResult, extra: UiState, content: Content, secondary: LessonViewModel) : this(
        kind = 4,
        extra = extra,
        secondary = secondary,
        primary = primary,
        content = content,
    )
    /**
     * Kind 1 constructor for a chat line: primary is the text drawn, content the ChatTurn, which
     * may be null, extra the UiState read for chatSending, and secondary the LessonViewModel
     * handed to TurnAction.
     */
    constructor(primary: String, content: ChatTurn?, extra: UiState, secondary: LessonViewModel) : this(
        kind = 1,
        extra = extra,
        secondary = secondary,
        primary = primary,
        content = content,
    )

    /**
     * Called with a receiver, the composer and the changed flags. No branch reads receiver, and
     * every branch returns the value of b4.p_2.a. The slots are cast inside each branch, so if a
     * slot's runtime type doesn't match what the kind expects, f throws at that cast instead of
     * drawing.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These three values are shared by all branches. Every size and padding modifier below is
        // built from modifier, and unit is the value returned.
        val modifier = X.o_2.a
        val unit = b4.p_2.a
        // empty is compared with the result of composer.I(). When they are equal, a new handler is
        // built even though no tracked input changed.
        val empty = L.k_2.a
        // Values 0 to 5 pick a fixed branch. Any other Int, negatives included, falls into else,
        // which expects extra to be a p4.c_2, secondary and primary to be Strings and content to
        // be a List.
        return when (kind) {
            // Kind 0 has no secondary constructor. Callers reach it through the primary
            // constructor with extra a UiState, primary an L.Y_2 of String, secondary a
            // LessonViewModel and content another L.Y_2.
            0 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                // Both tests must pass for the composer.O() path, and every branch opens with this
                // same check. With changed 16, masking with 0x11 gives 16, so composer.x()
                // decides. With changed 17 or 0, the masked value is 17 or 0, so the branch always
                // emits.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val busy = (extra as UiState).busy
                    val textState = primary as L.Y_2<String>
                    // The flag is true only when busy is false and x4.h_2.j0 returns false for the
                    // current text. A busy state turns it off whatever the text holds.
                    val enabled = !busy && !x4.h_2.j0(textState.value)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // Each composer.U call in this method is paired with a later
                    // composer.p(false), here the one just before the button. Adding or removing a
                    // handler block must keep that pair intact.
                    composer.U(-1746271574)
                    val viewModel = secondary as LessonViewModel
                    // Boolean or is used here instead of ||, so every check call runs on each pass
                    // even when an earlier one returns true. With ||, the later composer.g calls
                    // would be skipped whenever the first check is true.
                    val invalid = composer.i(viewModel) or composer.g(textState)
                    val otherState = content as L.Y_2<*>
                    val invalid2 = invalid or composer.g(otherState)
                    var action = composer.I()
                    // The stored handler is reused while none of viewModel, textState and
                    // otherState trips its check. A new ItemSubmitAction with the fixed 0 is built
                    // only when a check is true or the stored value equals empty.
                    if (invalid2 || action == empty) {
                        action = ItemSubmitAction(viewModel, textState, otherState, 0)
                        composer.f0(action)
                    }
                    val onClick = action as p4.a_2
                    composer.p(false)
                    // The handler, the full-width modifier and the enabled flag go to I.j1_2.b,
                    // with ComposableLambdas.lambda7 passed as its content.
                    I.j1_2.b(onClick, fillWidth, enabled, null, null, null, null, null, ComposableLambdas.lambda7, composer, 805306416, 504)
                }
                unit
            }
            1 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    // The text colour is field w of the I.c0_2 read through composer.k(I.e0_2.a),
                    // and it is read again on every pass.
                    val color = (composer.k(I.e0_2.a) as I.c0_2).w
                    I.r2.b(primary as String, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // A null turn makes turn?.role null, which never equals "user", so no action
                    // is drawn. A user turn also gets no action while chatSending is true.
                    val turn = content as ChatTurn?
                    if (turn?.role == "user" && !(extra as UiState).chatSending) {
                        composer.U(-1633490746)
                        val viewModel = secondary as LessonViewModel
                        // The handler is keyed on both the view model and the turn, so a different
                        // turn object rebuilds TurnAction. The 3 passed first is the same for
                        // every chat line.
                        val invalid = composer.i(viewModel) or composer.i(turn)
                        var action = composer.I()
                        if (invalid || action == empty) {
                            action = TurnAction(3, viewModel, turn)
                            composer.f0(action)
                        }
                        val onClick = action as p4.a_2
                        composer.p(false)
                        I.j1_2.o(onClick, null, false, null, null, null, TertiaryComposableLambdas.lambda4, composer, 805306368, 510)
                    }
                }
                unit
            }
            // Kind 2 builds a column whose children are, in order: the optional video, the
            // optional error text with its retry button, a row holding the toggle button and a
            // text, and a row of five rate buttons.
            2 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, 10)
                    // Every child node is opened with the same sequence. First its policy, the
                    // composer.m() locals and the X.a_2.c modifier are computed, then composer.Y()
                    // is called, then composer.l(factory) or composer.i0() is chosen by
                    // composer.O. After that the policy, the locals, the hash and finally the
                    // modifier are written. Both rows below repeat this order with the same
                    // setters.
                    val columnPolicy = t.s_2.a(t.g_2(6), X.c_2.u, composer, 6)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = X.a_2.c(composer, padded)
                    val factory = w0.j_2.b
                    // This column stays open until the last composer.p(true) of the branch. This
                    // branch has three composer.Y() calls and exactly three composer.p(true)
                    // calls, one per node.
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    val setPolicy = w0.j_2.f
                    L.b_2.w(composer, columnPolicy, setPolicy)
                    val setLocals = w0.j_2.e
                    L.b_2.w(composer, locals, setLocals)
                    val setHash = w0.j_2.g
                    // The hash taken from composer.P is written through d0.d_2.n only on the
                    // composer.O path or when composer.I() holds a different value.
                    if (composer.O || composer.I() != hash) {
                        d0.d_2.n(hash, composer, hash, setHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, materialized, setModifier)
                    composer.U(-887695975)
                    val hideVideo = content as L.Y_2<Boolean>
                    // When content holds true, the video is left out entirely. Otherwise, extra.f
                    // receives a modifier built from the full-width base and the factor
                    // 1.7777778f.
                    if (!hideVideo.value) {
                        val videoModifier = androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.7777778f)
                        (extra as T.d_2).f(videoModifier, composer, 54)
                    }
                    composer.p(false)
                    composer.U(-887693567)
                    val errorState = primary as L.Y_2<Boolean>
                    val hasError = errorState.value
                    val player = secondary as ExoPlayer
                    // While the error state holds true, the text with colour w is drawn and a
                    // retry button follows it. When the state is false, neither is emitted, but
                    // the surrounding composer.U group still opens and closes.
                    if (hasError) {
                        I.r2.b("\u067e\u062e\u0634 \u0648\u06cc\u062f\u06cc\u0648 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f\u061b \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646.",
                            null, (composer.k(I.e0_2.a) as I.c0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131066)
                        composer.U(-1633490746)
                        // The retry handler is rebuilt when either errorState or the player
                        // changes. PlayerRetryAction receives both of them plus the fixed 1.
                        val invalid = composer.g(errorState) or composer.i(player)
                        var retry = composer.I()
                        if (invalid || retry == empty) {
                            retry = PlayerRetryAction(player, errorState, 1)
                            composer.f0(retry)
                        }
                        val onRetry = retry as p4.a_2
                        composer.p(false)
                        I.j1_2.o(onRetry, null, false, null, null, null, VideoComposableLambdas.retryContent, composer, 805306368, 510)
                    }
                    composer.p(false)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = t.c0_2.a(t.j_2.f, X.c_2.s, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = X.a_2.c(composer, fillWidth)
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, rowPolicy, setPolicy)
                    L.b_2.w(composer, rowLocals, setLocals)
                    if (composer.O || composer.I() != rowHash) {
                        d0.d_2.n(rowHash, composer, rowHash, setHash)
                    }
                    L.b_2.w(composer, rowModifier, setModifier)
                    composer.U(5004770)
                    // Only hideVideo is tracked here, so FlagSetter(hideVideo, 13) is built again
                    // only when that state object changes or the stored value equals empty.
                    val invalidToggle = composer.g(hideVideo)
                    var toggle = composer.I()
                    if (invalidToggle || toggle == empty) {
                        toggle = FlagSetter(hideVideo, 13)
                        composer.f0(toggle)
                    }
                    val onToggle = toggle as p4.a_2
                    composer.p(false)
                    I.j1_2.o(onToggle, null, false, null, null, null, VideoComposableLambdas.toggleContent, composer, 805306368, 510)
                    // This text passes 0L for colour and takes style field o of the I.s2_2 read
                    // through composer.k(I.t2_2.a). The error text above, by contrast, passes a
                    // colour and no style.
                    I.r2.b("\u0633\u0631\u0639\u062a \u067e\u062e\u0634", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.k(I.t2_2.a) as I.s2_2).o, composer, 6, 0, 65534)
                    // This closes the toggle row. The rate row that follows is a sibling inside
                    // the same column.
                    composer.p(true)
                    val rateRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rateRowPolicy = t.c0_2.a(t.j_2.e, X.c_2.r, composer, 6)
                    val rateRowHash = composer.P
                    val rateRowLocals = composer.m()
                    val rateRowModifier = X.a_2.c(composer, rateRowWidth)
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, rateRowPolicy, setPolicy)
                    L.b_2.w(composer, rateRowLocals, setLocals)
                    if (composer.O || composer.I() != rateRowHash) {
                        d0.d_2.n(rateRowHash, composer, rateRowHash, setHash)
                    }
                    L.b_2.w(composer, rateRowModifier, setModifier)
                    composer.U(-343458086)
                    // c4.q_2.Q receives five values, so five buttons are emitted in that order.
                    // Each one sits inside its own composer.U and composer.p(false) pair.
                    val iterator = c4.q_2.Q(0.75f, 1.0f, 1.25f, 1.5f, 2.0f).iterator()
                    while (iterator.hasNext()) {
                        // Each element is read as a Number and converted to Float. For example,
                        // 1.25 reaches both the check composer.d(rate) and
                        // PlayerVolumeAction(player, 1.25f, 0).
                        val rate = (iterator.next() as Number).toFloat()
                        composer.U(-1633490746)
                        // The key includes the rate as well as the player, so a change in either
                        // value, or a stored value equal to empty, builds a new PlayerVolumeAction
                        // for this button.
                        val invalid = composer.i(player) or composer.d(rate)
                        var setRate = composer.I()
                        if (invalid || setRate == empty) {
                            setRate = PlayerVolumeAction(player, rate, 0)
                            composer.f0(setRate)
                        }
                        val onRate = setRate as p4.a_2
                        composer.p(false)
                        // The label is CloseIconContent built with the same rate and wrapped by
                        // T.j_2.d under a fixed key. The value from
                        // androidx.compose.foundation.layout.a_2.a(3, 2) goes in the sixth
                        // argument.
                        I.j1_2.o(onRate, null, false, null, null, androidx.compose.foundation.layout.a_2.a(3, 2),
                            T.j_2.d(-1631285065, CloseIconContent(rate, 0), composer), composer, 817889280, 382)
                    }
                    // These three calls close, in order, the loop's composer.U group, the rate row
                    // and the column. The order mirrors how they were opened.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                }
                unit
            }
            // Kind 3 lays out a padded row holding an icon, a column of two texts and a button
            // whose content is QuizComposableLambdas.startContent.
            3 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16)
                    val centerVertically = X.c_2.s
                    val rowPolicy = t.c0_2.a(t.g_2(12), centerVertically, composer, 54)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = X.a_2.c(composer, padded)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    val setPolicy = w0.j_2.f
                    L.b_2.w(composer, rowPolicy, setPolicy)
                    val setLocals = w0.j_2.e
                    L.b_2.w(composer, locals, setLocals)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != hash) {
                        d0.d_2.n(hash, composer, hash, setHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, materialized, setModifier)
                    val icon = B1.e_2.H()
                    val colors = I.e0_2.a
                    val iconTint = (composer.k(colors) as I.c0_2).f
                    // The icon comes from B1.e_2.H(), tinted with colour field f and given a size
                    // modifier built with 30.
                    I.z0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 30), iconTint, composer, 432, 0)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is the only modifier this column receives,
                    // and it is passed through X.a_2.c like every other node modifier.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = t.s_2.a(t.g_2(3), X.c_2.u, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = X.a_2.c(composer, element)
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, columnPolicy, setPolicy)
                    L.b_2.w(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnHash) {
                        d0.d_2.n(columnHash, composer, columnHash, setHash)
                    }
                    L.b_2.w(composer, columnModifier, setModifier)
                    I.r2.b("\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0631\u0633", null,
                        0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                    // The second text uses style field l and colour field s, while the first uses
                    // L0.t_2.p in its fifth argument and no style.
                    val bodyStyle = (composer.k(I.t2_2.a) as I.s2_2).l
                    I.r2.b("\u0628\u0639\u062f \u0627\u0632 \u062a\u0645\u0631\u06cc\u0646\u060c \u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u062a \u0631\u0627 \u062f\u0631 \u06cc\u06a9 \u0622\u0632\u0645\u0648\u0646 \u06a9\u0648\u062a\u0627\u0647 \u0628\u0633\u0646\u062c.",
                        null, (composer.k(colors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                        65530)
                    // This closes the text column. The row stays open until the final
                    // composer.p(true) of the branch.
                    composer.p(true)
                    composer.U(-1746271574)
                    val state = primary as L.Y_2<String>
                    // Three inputs key this handler: the String state, the view model and the
                    // lesson. A change in any one of them builds a new FavoriteToggleTask with the
                    // fixed 0.
                    val invalid = composer.g(state)
                    val viewModel = secondary as LessonViewModel
                    val invalid2 = invalid or composer.i(viewModel)
                    val lesson = content as Content
                    val invalid3 = invalid2 or composer.i(lesson)
                    var action = composer.I()
                    if (invalid3 || action == empty) {
                        action = FavoriteToggleTask(viewModel, lesson, state, 0)
                        composer.f0(action)
                    }
                    val onClick = action as p4.a_2
                    composer.p(false)
                    val uiState = extra as UiState
                    // The third argument is true only when questions is non-empty and busy is
                    // false. An empty list keeps it false even when idle, and busy keeps it false
                    // even when questions are loaded.
                    I.j1_2.h(onClick, null, !uiState.questions.isEmpty() && !uiState.busy, null, null, null, null, QuizComposableLambdas.startContent, composer, 805306368, 506)
                    composer.p(true)
                }
                unit
            }
            // Kind 4 draws a padded column containing a QuizResultIcon, a heading, the score, an
            // optional note for guests, an optional points line, one line per feedback entry and a
            // full-width button.
            4 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, 22)
                    val columnPolicy = t.s_2.a(t.g_2(14), X.c_2.v, composer, 54)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = X.a_2.c(composer, padded)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, locals, w0.j_2.e)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != hash) {
                        d0.d_2.n(hash, composer, hash, setHash)
                    }
                    L.b_2.w(composer, materialized, w0.j_2.d)
                    QuizResultIcon.draw(androidx.compose.foundation.layout.c_2.h(modifier, 70), composer, 6)
                    val typography = I.t2_2.a
                    I.r2.b("\u0646\u062a\u06cc\u062c\u0647\u0654 \u0622\u0632\u0645\u0648\u0646", null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as I.s2_2).g, composer, 6, 0, 65534)
                    val result = primary as QuizResult
                    // The score is turned into text with toString and followed by a fixed suffix
                    // character with no space, so a score of 80 yields "80" plus that character.
                    val scoreText = result.score.toString() + "\u066a"
                    val headlineStyle = (composer.k(typography) as I.s2_2).b
                    I.r2.b(scoreText, null, (composer.k(I.e0_2.a) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0,
                        0, 65530)
                    composer.U(-1422426206)
                    val uiState = extra as UiState
                    val guest = uiState.guest
                    val lesson = content as Content
                    // The note appears only when guest is true and o0.c_2.B(lesson) returns true.
                    // If either is false the note is left out, but its composer.U group is still
                    // opened and closed.
                    if (guest && o0.c_2.B(lesson)) {
                        I.r2.b("\u0646\u062a\u06cc\u062c\u0647 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    }
                    composer.p(false)
                    composer.U(-1422423341)
                    // Only a positive earned_xp draws this line: 15 becomes "15" followed by the
                    // fixed text, while 0 or a negative value draws nothing.
                    if (result.earned_xp > 0) {
                        I.r2.b(result.earned_xp.toString() + " \u0627\u0645\u062a\u06cc\u0627\u0632 \u062a\u0627\u0632\u0647", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    }
                    composer.p(false)
                    composer.U(-1422420381)
                    // Numbering starts at one, so the entry at index 0 begins with "1. ". Next
                    // comes one of two marker characters picked by feedback.correct, then two
                    // spaces and the explanation. An empty feedback list draws no lines.
                    result.feedback.forEachIndexed { index, feedback: Feedback ->
                        I.r2.b((index + 1).toString() + ". " + (if (feedback.correct) "\u2713" else "\u00d7") + "  "
                            + feedback.explanation, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068)
                    }
                    composer.p(false)
                    composer.U(-1633490746)
                    val viewModel = secondary as LessonViewModel
                    // The handler is rebuilt when the view model or the lesson changes, and
                    // OpenSubmitAction receives the fixed 1.
                    val invalid = composer.i(viewModel) or composer.i(lesson)
                    var action = composer.I()
                    if (invalid || action == empty) {
                        action = OpenSubmitAction(viewModel, lesson, 1)
                        composer.f0(action)
                    }
                    val onClick = action as p4.a_2
                    composer.p(false)
                    // r4.a_2.h receives the label, the handler, a full-width modifier and
                    // !uiState.busy. Of the UiState, only busy decides that argument.
                    r4.a_2.h("\u0645\u0631\u0648\u0631 \u0648 \u0622\u0632\u0645\u0648\u0646 \u062f\u0648\u0628\u0627\u0631\u0647",
                        onClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), !uiState.busy, null, composer, 390, 16)
                    composer.p(true)
                }
                unit
            }
            // Kind 5 has no secondary constructor. Callers set extra to the AlrerioMission,
            // secondary to the AppRepository and content to an L.d0_2, and for missions that are
            // not completed, primary to the icon.
            5 -> {
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, 16)
                    val centerVertically = X.c_2.s
                    val rowPolicy = t.c0_2.a(t.g_2(12), centerVertically, composer, 54)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = X.a_2.c(composer, padded)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    val setPolicy = w0.j_2.f
                    L.b_2.w(composer, rowPolicy, setPolicy)
                    val setLocals = w0.j_2.e
                    L.b_2.w(composer, locals, setLocals)
                    val setHash = w0.j_2.g
                    if (composer.O || composer.I() != hash) {
                        d0.d_2.n(hash, composer, hash, setHash)
                    }
                    val setModifier = w0.j_2.d
                    L.b_2.w(composer, materialized, setModifier)
                    // The icon sits in a box whose modifier starts from a size built with 46,
                    // passes through Q2.n_2.p with z.e_2.a, and then gets the background computed
                    // below.
                    val clipped = Q2.n_2.p(androidx.compose.foundation.layout.c_2.h(modifier, 46), z.e_2.a)
                    val mission = extra as AlrerioMission
                    val tint: Long
                    val alpha: Float
                    // A completed mission uses colour field f at alpha 0.12, and any other mission
                    // uses field a at alpha 0.08. Each side opens its own composer.U group, and
                    // the single composer.p(false) after e0.p_2.b closes whichever one ran.
                    if (mission.completed) {
                        composer.U(1015796794)
                        tint = (composer.k(I.e0_2.a) as I.c0_2).f
                        alpha = 0.12f
                    } else {
                        composer.U(1015798586)
                        tint = (composer.k(I.e0_2.a) as I.c0_2).a
                        alpha = 0.08f
                    }
                    val background = e0.p_2.b(alpha, tint)
                    composer.p(false)
                    val boxModifier = androidx.compose.foundation.a_2.b(clipped, background, e0.F.a)
                    val boxPolicy = t.o_2.d(X.c_2.m, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = X.a_2.c(composer, boxModifier)
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, boxPolicy, setPolicy)
                    L.b_2.w(composer, boxLocals, setLocals)
                    if (composer.O || composer.I() != boxHash) {
                        d0.d_2.n(boxHash, composer, boxHash, setHash)
                    }
                    L.b_2.w(composer, boxMaterialized, setModifier)
                    // primary is cast only for missions that are not completed, so it must hold a
                    // ImageVector whenever such a mission is shown.
                    val icon = if (mission.completed) r4.a_2.H() else primary as androidx.compose.ui.graphics.vector.ImageVector
                    val colors = I.e0_2.a
                    I.z0_2.a(icon, null, null, (composer.k(colors) as I.c0_2).f, composer, 48, 4)
                    composer.p(true)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = t.s_2.a(t.g_2(4), X.c_2.u, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = X.a_2.c(composer, element)
                    composer.Y()
                    if (composer.O) composer.l(factory) else composer.i0()
                    L.b_2.w(composer, columnPolicy, setPolicy)
                    L.b_2.w(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnHash) {
                        d0.d_2.n(columnHash, composer, columnHash, setHash)
                    }
                    L.b_2.w(composer, columnModifier, setModifier)
                    I.r2.b(mission.title, null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131038)
                    val subtitle = mission.subtitle
                    val typography = I.t2_2.a
                    val bodyStyle = (composer.k(typography) as I.s2_2).l
                    I.r2.b(subtitle, null, (composer.k(colors) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                        0, 65530)
                    // The reward text is built by concatenation, so a reward of 50 reads "+50 VC".
                    val rewardText = "+" + mission.reward + " VC"
                    val labelStyle = (composer.k(typography) as I.s2_2).n
                    I.r2.b(rewardText, null, (composer.k(colors) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                        65530)
                    composer.p(true)
                    composer.U(-1746271574)
                    val repository = secondary as AppRepository
                    // Only repository and mission key the stored handler. content is cast to
                    // L.d0_2 only when a new MissionAction is built, so a new content value by
                    // itself keeps the old handler.
                    val invalid = composer.i(repository) or composer.i(mission)
                    var action = composer.I()
                    if (invalid || action == empty) {
                        action = MissionAction(repository, mission, content as L.d0_2, 0)
                        composer.f0(action)
                    }
                    val onClick = action as p4.a_2
                    composer.p(false)
                    // The third argument is true only while the mission is not completed. The
                    // label is MissionLabelContent(5, mission), wrapped under a fixed key.
                    I.j1_2.h(onClick, null, !mission.completed, null, null, null, null,
                        T.j_2.d(-836154248, MissionLabelContent(5, mission), composer), composer, 805306368, 506)
                    composer.p(true)
                }
                unit
            }
            else -> {
                // The handler is keyed on the callback and both Strings, and ItemClickAction
                // receives them with the fixed 2. The third argument to I.j1_2.b is always false
                // here.
                val composer = composerArg as L.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    composer.U(-1746271574)
                    val callback = extra as p4.c_2
                    val invalid = composer.g(callback)
                    val first = secondary as String
                    val invalid2 = invalid or composer.g(first)
                    val second = primary as String
                    val invalid3 = invalid2 or composer.g(second)
                    var action = composer.I()
                    if (invalid3 || action == empty) {
                        action = ItemClickAction(callback, first, second, 2)
                        composer.f0(action)
                    }
                    val onClick = action as p4.a_2
                    composer.p(false)
                    // content is cast to List on every pass, not only when the handler is rebuilt.
                    // That List feeds ListHeaderContent(1, …), which is wrapped by T.j_2.d under a
                    // fixed key.
                    I.j1_2.b(onClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null, null, null, null,
                        null, T.j_2.d(2002493315, ListHeaderContent(1, content as List<*>), composer), composer, 805306416, 508)
                }
                unit
            }
        }
    }
}
