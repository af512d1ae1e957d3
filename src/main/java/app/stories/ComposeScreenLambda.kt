/*
 * Draws one of seven bodies chosen by kind, with input and extra cast to what that body needs: a
 * route and nav controller, a Feedback and Question, a UiState and LessonViewModel, an option list
 * and selection holder, a Content or String with a layout direction, or a title and body pair.
 * Every branch first runs the same skip check on o2 and composer.x(), and every branch returns
 * b4.p_2.a. Actions passed to children are kept in the composer's slot and rebuilt only when a
 * tracked argument changes or the slot holds L.k_2.a. Kinds 1, 2 and 5 wrap their children in a
 * node opened by composer.Y() and closed by composer.p(true).
 */
package app.stories

import com.alrerio.app.domain.Content
import com.alrerio.app.domain.Feedback
import com.alrerio.app.domain.Question

// Composable body shared by several screens; `kind` selects which section is drawn.
class ComposeScreenLambda(
    val kind: Int,
    val input: Any?,
    val extra: Any?,
) : p4.e_2 {
    /**
     * Any kind other than 0 to 5 falls through to the last branch, so it needs a String input and
     * a T0.m_2 extra; a mismatched type throws ClassCastException at the cast.
     */
    override fun g(o1: Any?, o2: Any?): Any {
        // Sentinel compared by identity with composer.I() in kinds 0, 2 and 3; when the slot
        // returns this exact object the action is built afresh.
        val omitted = L.k_2.a
        val modifier = X.o_2.a
        val unit = b4.p_2.a
        val state = input
        val payload = extra
        return when (kind) {
            0 -> {
                val composer = o1 as L.o_2
                // Only the low two bits of o2 are tested: o2 = 6 gives 6 and 3 = 2, so if
                // composer.x() is also true the branch only calls composer.O(); o2 = 7 gives 3 and
                // always draws.
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    val route = state as String
                    // Only routes that belong to the known destinations get the entry.
                    if (navItems.any { it.route == route }) {
                        // This U call and the p(false) after the remember block both sit inside
                        // the matched-route branch, so they run together or not at all.
                        composer.U(-1633490746)
                        val navController = payload as androidx.navigation.NavHostController
                        // Uses or rather than ||, so both composer.g(route) and
                        // composer.i(navController) run on every pass, even when the first already
                        // reports a change.
                        val changed = composer.g(route) or composer.i(navController)
                        var value = composer.I()
                        if (changed || value === omitted) {
                            // Rebuilt for a new route or controller; otherwise the stored
                            // NavigationActions is reused, so r4.a_2.f keeps receiving the same
                            // instance.
                            value = NavigationActions(navController, 2)
                            composer.f0(value)
                        }
                        composer.p(false)
                        r4.a_2.f(route, value as p4.c_2, composer, 0)
                    }
                }
                unit
            }
            1 -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // Kind 1 draws a status line, then the accepted answer when the reply was
                    // wrong and x4.h_2.j0 returns false for it, then the explanation, in that
                    // order.
                    val row = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        14,
                    )
                    val columnPolicy = t.s_2.a(t.g_2(5), X.c_2.u, composer, 6)
                    val compositionGroup = composer.P
                    val providedLocals = composer.m()
                    val materialized = X.a_2.c(composer, row)
                    val factory = w0.j_2.b
                    // Opens the node for this column: composer.l(factory) runs when composer.O is
                    // true and composer.i0() otherwise, then columnPolicy, providedLocals and
                    // materialized are set through L.b_2.w before any child is drawn;
                    // composer.p(true) at the end closes it.
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, providedLocals, w0.j_2.e)
                    val setExplicitHost = w0.j_2.g
                    // d0.d_2.n runs when composer.O is true or the slot no longer holds
                    // compositionGroup, which was read from composer.P before the node opened.
                    if (composer.O || composer.I() != compositionGroup) {
                        d0.d_2.n(compositionGroup, composer, compositionGroup, setExplicitHost)
                    }
                    L.b_2.w(composer, materialized, w0.j_2.d)
                    val feedback = state as Feedback
                    // Picks one of two fixed strings by feedback.correct; the same flag picks
                    // theme color field f or w just below.
                    val correctKey = if (feedback.correct)
                        "\u0622\u0641\u0631\u06cc\u0646\u060c \u062f\u0631\u0633\u062a \u0628\u0648\u062f."
                    else
                        "\u0627\u06cc\u0646 \u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a."
                    val color: Long
                    if (feedback.correct) {
                        // Each arm opens its own group with a distinct key, and the single
                        // composer.p(false) after the if closes whichever one ran.
                        composer.U(-1464136210)
                        color = (composer.k(I.e0_2.a) as I.c0_2).f
                    } else {
                        composer.U(-1464134902)
                        color = (composer.k(I.e0_2.a) as I.c0_2).w
                    }
                    composer.p(false)
                    I.r2.b(
                        correctKey, null, color, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131034,
                    )
                    // This group wraps the wrong-answer block and is closed by the p(false) before
                    // the explanation whether or not that block drew anything, so a correct reply
                    // still opens and closes it.
                    composer.U(-1464133696)
                    if (!feedback.correct) {
                        val answer = payload as Question
                        // payload is cast to Question only on a wrong reply, so a correct reply
                        // never touches extra.
                        if (!x4.h_2.j0(answer.answer)) {
                            I.r2.b(
                                "\u067e\u0627\u0633\u062e \u067e\u0630\u06cc\u0631\u0641\u062a\u0647\u200c\u0634\u062f\u0647",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                (composer.k(I.t2_2.a) as I.s2_2).m,
                                composer, 6, 0, 65534,
                            )
                            r4.a_2.q(answer.answer, null, false, false, composer, 0, 14)
                        }
                    }
                    composer.p(false)
                    // The explanation is drawn for correct and wrong replies alike, always last in
                    // the column.
                    r4.a_2.q(feedback.explanation, null, false, false, composer, 0, 14)
                    composer.p(true)
                }
                unit
            }
            2 -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // Kind 2 draws an image and a fixed title, then either the progress indicator
                    // or the error text with retry and sign-out buttons.
                    val row = androidx.compose.foundation.layout.a_2.i(X.a_2.a(modifier, t.o0_2(3, 2)), 24)
                    val columnPolicy = t.s_2.a(t.j_2.d, X.c_2.v, composer, 54)
                    val compositionGroup = composer.P
                    val providedLocals = composer.m()
                    val materialized = X.a_2.c(composer, row)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, providedLocals, w0.j_2.e)
                    val setExplicitHost = w0.j_2.g
                    if (composer.O || composer.I() != compositionGroup) {
                        d0.d_2.n(compositionGroup, composer, compositionGroup, setExplicitHost)
                    }
                    L.b_2.w(composer, materialized, w0.j_2.d)
                    // The image and title come before the status check, so they are drawn in every
                    // account state.
                    ui.AlrerioUi.DrawableImage(
                        2131165316, 48, composer,
                        androidx.compose.foundation.layout.c_2.h(modifier, 92),
                    )
                    I.r2.b(
                        "\u062a\u06a9\u0645\u06cc\u0644 \u062d\u0633\u0627\u0628 \u0646\u0627\u0645\u0648\u0627",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(I.t2_2.a) as I.s2_2).f,
                        composer, 6, 0, 65534,
                    )
                    val account = state as UiState
                    // Progress while the account is unchecked or loading, otherwise the error with its actions.
                    if (account.learnerStatus == "unchecked" || account.loading) {
                        // The loading arm and the error arm each open their own group; both are
                        // closed by the composer.p(false) after the if, ahead of the p(true) that
                        // closes the column.
                        composer.U(1652998602)
                        I.f1_2.a(androidx.compose.foundation.layout.a_2.i(modifier, 16), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    } else {
                        composer.U(-296589570)
                        // A null account.message falls back to a fixed string.
                        I.r2.b(
                            account.message
                                ?: "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070,
                        )
                        composer.U(5004770)
                        // payload is cast to LessonViewModel only in the error arm, so it is
                        // unused while the account is unchecked or loading.
                        val status = payload as LessonViewModel
                        val changed = composer.i(status)
                        var value = composer.I()
                        if (changed || value === omitted) {
                            // E.f0_2 receives the cast view model, its class, and the name and JVM
                            // signature of retryLearner; the result is rebuilt only when
                            // composer.i(status) reports a change or the slot holds the sentinel.
                            value = E.f0_2(0, status, LessonViewModel::class.java, "retryLearner", "retryLearner()V", 0, 5)
                            composer.f0(value)
                        }
                        composer.p(false)
                        I.j1_2.b(
                            value as p4.a_2, null, true, null, null, null, null, null,
                            AccountButtonContents.retry, composer, 805306368, 506,
                        )
                        composer.U(5004770)
                        val signOutChanged = composer.i(status)
                        var signOut = composer.I()
                        if (signOutChanged || signOut === omitted) {
                            // Same scheme as the retry action with signOut bound instead; the two
                            // blocks share group key 5004770 and are told apart only by their
                            // order.
                            signOut = E.f0_2(0, status, LessonViewModel::class.java, "signOut", "signOut()V", 0, 6)
                            composer.f0(signOut)
                        }
                        composer.p(false)
                        I.j1_2.o(
                            signOut as p4.a_2, null, true, null, null, null,
                            AccountButtonContents.logout, composer, 805306368, 506,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                unit
            }
            3 -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    (state as List<*>).forEachIndexed { selectOption, item ->
                        val optionText = item as String
                        // payload is cast on each iteration, so an empty option list never casts
                        // extra at all.
                        val selected = payload as L.d0_2
                        // For options [a, b, c] and selected.h() == 1, only b is drawn selected; a
                        // value matching no index leaves all three unselected.
                        val isSelected = selected.h() == selectOption
                        composer.U(-1633490746)
                        // Both the holder and the index are tracked, so each option keeps its own
                        // SelectIndexAction bound to its own index.
                        val changed = composer.g(selected) or composer.e(selectOption)
                        var value = composer.I()
                        if (changed || value === omitted) {
                            value = SelectIndexAction(selectOption, selected, 0)
                            composer.f0(value)
                        }
                        composer.p(false)
                        I.e2_2.b(
                            24576, 0L, 0L, composer,
                            T.j_2.d(185417806, LabelText(optionText, 8), composer),
                            null, value as p4.a_2, isSelected, false,
                        )
                    }
                }
                unit
            }
            4 -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // Kind 4 draws the Content subtitle across the full width, passed first
                    // through BidiIsolation.isolateBidi and colored with theme field s.
                    val subtitle = BidiIsolation.isolateBidi((state as Content).subtitle)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val baseStyle = (composer.k(I.t2_2.a) as I.s2_2).k
                    // An Rtl extra gives 2 in the H0.L_2.a call below and any other T0.m_2 value
                    // gives 1; a null extra throws at the cast.
                    val rtlMode = (payload as T0.m_2) == T0.m_2.Rtl
                    val subtitleStyle = H0.L_2.a(
                        baseStyle, 0L, 0L, null, null, 0L, if (rtlMode) 2 else 1, 0L, null, 16711679,
                    )
                    I.r2.b(
                        subtitle, fillWidth, (composer.k(I.e0_2.a) as I.c0_2).s, 0L, null, 0L, null, 0L,
                        2, false, 2, 0, subtitleStyle, composer, 48, 3120, 55288,
                    )
                }
                unit
            }
            5 -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // Kind 5 stacks a title from input and a body from extra, both Strings, in one
                    // column.
                    val row = androidx.compose.foundation.layout.a_2.j(modifier, 5, 12)
                    val columnPolicy = t.s_2.a(t.j_2.c, X.c_2.v, composer, 48)
                    val compositionGroup = composer.P
                    val providedLocals = composer.m()
                    val materialized = X.a_2.c(composer, row)
                    val factory = w0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, columnPolicy, w0.j_2.f)
                    L.b_2.w(composer, providedLocals, w0.j_2.e)
                    val setExplicitHost = w0.j_2.g
                    if (composer.O || composer.I() != compositionGroup) {
                        d0.d_2.n(compositionGroup, composer, compositionGroup, setExplicitHost)
                    }
                    L.b_2.w(composer, materialized, w0.j_2.d)
                    val typography = I.t2_2.a
                    // The title uses typography field g and color field a; the body uses field o,
                    // alignment S0.k_2(3) and no explicit color.
                    val titleStyle = (composer.k(typography) as I.s2_2).g
                    val titleColor = (composer.k(I.e0_2.a) as I.c0_2).a
                    I.r2.b(
                        state as String, null, titleColor, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65498,
                    )
                    val bodyAlign = S0.k_2(3)
                    val bodyStyle = (composer.k(typography) as I.s2_2).o
                    I.r2.b(
                        payload as String, null, 0L, 0L, null, 0L, bodyAlign, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65022,
                    )
                    // Closes the column node opened by composer.Y().
                    composer.p(true)
                }
                unit
            }
            else -> {
                val composer = o1 as L.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.O()
                } else {
                    // Differs from kind 4 in taking a plain String input, typography field h, the
                    // S0.k_2(5) argument and no explicit color.
                    val subtitle = BidiIsolation.isolateBidi(state as String)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val baseStyle = (composer.k(I.t2_2.a) as I.s2_2).h
                    val rtlMode = (payload as T0.m_2) == T0.m_2.Rtl
                    val subtitleStyle = H0.L_2.a(
                        baseStyle, 0L, 0L, null, null, 0L, if (rtlMode) 2 else 1, 0L, null, 16711679,
                    )
                    I.r2.b(
                        subtitle, fillWidth, 0L, 0L, L0.t_2.p, 0L, S0.k_2(5), 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 196656, 0, 64988,
                    )
                }
                unit
            }
        }
    }
}
