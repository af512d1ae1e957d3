/*
 * Draws one of three story-screen list items, chosen by the mode set in the constructor that built
 * the instance; Compose calls invoke with a scope, a composer and change flags. Mode 0 lays out
 * two weighted buttons, one wired to PlannerStepBack and the other to a StoryProgressAction. Mode
 * 1 shows a ReportSectionContent when pageState.h() is zero or more, and otherwise a submit
 * button. Mode 2 passes two string setters to StudyScreens.f. In every mode, each callback is
 * rebuilt only when an input check reports a change or the slot read by I() holds the empty
 * sentinel; otherwise the earlier callback is reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.stories

import t.LayoutWeight.element as LayoutWeightElement
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory

/** Content of the story screen's lazy list items; [mode] selects which item is drawn. */
class StoryItemContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor: 0, 1 or 2. No other value is set, although invoke sends every
     * value other than 0 and 1 to the mode 2 branch.
     */
    @JvmField val mode: Int
    /**
     * The shared fields hold different things in each mode; in mode 2, story, userAnswers and
     * extra hold three state objects rather than a story, a store and extras.
     */
    @JvmField val story: Any?
    @JvmField val userAnswers: Any?
    @JvmField val label: String?
    @JvmField val pageState: Any?
    @JvmField val extra: Any?

    constructor(pageState: L.d0_2?, store: SignatureStore?, label: String?, story: AlrerioStory?, extra: L.Y_2<*>?) {
        // Mode 0 needs pageState, userAnswers (the store), label, story and extra; invoke casts
        // each one back to the type given here.
        mode = 0
        this.pageState = pageState
        this.userAnswers = store
        this.label = label
        this.story = story
        this.extra = extra
    }

    /**
     * In mode 1, extra holds the answers map, whose size is compared with the story's question
     * count.
     */
    constructor(pageState: L.d0_2?, answers: V.u_2<*, *>?, store: SignatureStore?, story: AlrerioStory?, label: String?) {
        mode = 1
        this.extra = answers
        this.story = story
        this.userAnswers = store
        this.label = label
        this.pageState = pageState
    }

    /**
     * In mode 2, pageState holds the question text as a String, and extra, userAnswers and story
     * hold the three state objects in that order.
     */
    constructor(label: String?, text: String?, firstState: L.Y_2<*>?, secondState: L.Y_2<*>?, thirdState: L.Y_2<*>?) {
        mode = 2
        this.label = label
        this.pageState = text
        this.extra = firstState
        this.userAnswers = secondState
        this.story = thirdState
    }

    /**
     * scope is never read. composerArg must be an L.o_2 and changed must be a Number, or the casts
     * throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val baseModifier = X.o_2.a
        val empty = L.k_2.a
        when (mode) {
            0 -> {
                val composer = composerArg as L.o_2
                // The test looks only at bits 0x01 and 0x10. For example, flags 0x10 gives 16, so
                // skipping is possible, while 0x11 gives 17, so the item is drawn.
                val flags = (changed as Number).toInt()
                // Nothing changed and the composer may skip this group.
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val targetModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                    val spacerSpec = t.j_2.a
                    val arrangementSpec = t.c0_2.a(t.g_2(10), X.c_2.r, composer, 6)
                    val hostComposer = composer.P
                    val initialProgress = composer.m()
                    val updatedModifier = X.a_2.c(composer, targetModifier)
                    val node = w0.j_2.b
                    composer.Y()
                    // composer.O picks between l(node) and i0(). O is read again at 137, so the
                    // d0.d_2.n call runs when O is true or when I() no longer returns
                    // hostComposer.
                    if (composer.O) {
                        composer.l(node)
                    } else {
                        composer.i0()
                    }
                    L.b_2.w(composer, arrangementSpec, w0.j_2.f)
                    L.b_2.w(composer, initialProgress, w0.j_2.e)
                    val payload = w0.j_2.g
                    val isInitializing = composer.O
                    if (isInitializing || composer.I() != hostComposer) {
                        d0.d_2.n(hostComposer, composer, hostComposer, payload)
                    }
                    L.b_2.w(composer, updatedModifier, w0.j_2.d)
                    val pagerInternal = pageState as L.d0_2
                    // Becomes the third argument of the first button call, so that button gets
                    // true only when pageState.h() is above zero.
                    val isPastStart = pagerInternal.h() > 0
                    if (!(1f > 0f)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight is the constant 1f, so the error branch is not taken and the
                    // clamp leaves 1f. Both buttons get weight 1f with fill set to true.
                    val boundedWeight = if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f
                    val weightNode = LayoutWeightElement(boundedWeight, true)
                    composer.U(-1746271574)
                    // The back action is rebuilt when the pager, the store or the label changes.
                    val pagerControlled = composer.g(pagerInternal)
                    val storeRef = userAnswers as SignatureStore?
                    val withStore = pagerControlled or composer.i(storeRef)
                    val callbacks = label
                    val wired = composer.g(callbacks) or withStore
                    var wiredAction = composer.I()
                    if (wired || wiredAction === empty) {
                        // The !! checks run when the callback is invoked, not when it is built, so
                        // a null store or label throws only at that point.
                        wiredAction = { PlannerStepBack(storeRef!!, pagerInternal, callbacks!!) }
                        composer.f0(wiredAction)
                    }
                    val nextCallback = wiredAction as () -> Unit
                    composer.p(false)
                    I.j1_2.l(nextCallback, weightNode, isPastStart, null, null, null, null, PrefKeys.prefKey14, composer, 805306368, 504)
                    composer.U(-1224400529)
                    val pageController = pagerInternal
                    val withPage = composer.g(pageController)
                    val chainedState = story as AlrerioStory?
                    val withStoryState = withPage or composer.i(chainedState) or composer.i(storeRef) or composer.g(callbacks)
                    var hintTrigger = composer.I()
                    val flagState = extra as L.Y_2<*>?
                    if (withStoryState || hintTrigger === empty) {
                        hintTrigger = StoryProgressAction(chainedState!!, storeRef!!, callbacks!!, pageController, flagState!!, 1)
                        composer.f0(hintTrigger)
                    }
                    val hintCallback = hintTrigger as () -> Unit
                    composer.p(false)
                    if (!(1f > 0f)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    val hintWeight = if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f
                    val hintWeightNode = LayoutWeightElement(hintWeight, true)
                    // The button content is a remembered lambda built from the story, the pager
                    // and flagState.
                    val lambdaC = T.j_2.d(1042550107, StoryContentLambdas(chainedState, pageController, flagState, 20), composer)
                    I.j1_2.b(hintCallback, hintWeightNode, false, null, null, null, null, null, lambdaC, composer, 805306368, 508)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as L.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.O()
                } else {
                    val pagerInternal = pageState as L.d0_2
                    // Example: h() of 0 shows the report section, and h() of -1 shows the submit
                    // button.
                    if (pagerInternal.h() >= 0) {
                        composer.U(-1989753026)
                        val wrapModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        val lambdaB = T.j_2.d(-2137025632, ReportSectionContent(pagerInternal, 2), composer)
                        r4.a_2.g(wrapModifier, null, lambdaB, composer, 390, 2)
                        composer.p(false)
                    } else {
                        composer.U(-1989414940)
                        val answers = extra as V.u_2<*, *>
                        // Example: 3 answers for a 3-question story enables the button, while 2 of
                        // 3 leaves it disabled.
                        val answerCount = answers.size
                        val currentStory = story as AlrerioStory
                        // Submitting is enabled once every question has an answer.
                        val allAnswered = answerCount == currentStory.questions.size
                        val overlaid = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        composer.U(-1224400529)
                        val storeRef = userAnswers as SignatureStore?
                        val changedInputs = composer.i(currentStory) or composer.g(answers) or composer.i(storeRef)
                        val callbacks = label
                        val expanded = changedInputs or composer.g(callbacks)
                        var followupAction = composer.I()
                        if (expanded || followupAction === empty) {
                            // Uses the five-argument StoryProgressAction constructor, which takes
                            // the answers map, unlike the six-argument form used in mode 0.
                            val trackerState = StoryProgressAction(pagerInternal, answers, storeRef, currentStory, callbacks)
                            composer.f0(trackerState)
                            followupAction = trackerState
                        }
                        val submitCallback = followupAction as () -> Unit
                        composer.p(false)
                        I.j1_2.b(submitCallback, overlaid, allAnswered, null, null, null, null, null, PrefKeys.prefKey16, composer, 805306416, 504)
                        composer.p(false)
                    }
                }
            }
            else -> {
                // This is the same composer cast as in the other modes; only the local name
                // differs.
                val keyboardState = composerArg as L.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && keyboardState.x()) {
                    keyboardState.O()
                } else {
                    keyboardState.U(-1633490746)
                    val storyInput = extra as L.Y_2<*>?
                    val wordField = keyboardState.g(storyInput)
                    val sentenceField = userAnswers as L.Y_2<*>?
                    val combined = wordField or keyboardState.g(sentenceField)
                    var liveUpdate = keyboardState.I()
                    if (combined || liveUpdate === empty) {
                        // Both setters share sentenceField. Setter 0 is rebuilt when storyInput or
                        // sentenceField changes, and setter 1 when updateState or sentenceField
                        // changes.
                        liveUpdate = TextFieldSetter(0, storyInput, sentenceField)
                        keyboardState.f0(liveUpdate)
                    }
                    val storyResult = liveUpdate as (String) -> Unit
                    keyboardState.p(false)
                    keyboardState.U(-1633490746)
                    val updateState = story as L.Y_2<*>?
                    val nextId = keyboardState.g(updateState) or keyboardState.g(sentenceField)
                    var transitionKey = keyboardState.I()
                    if (nextId || transitionKey === empty) {
                        transitionKey = TextFieldSetter(1, updateState, sentenceField)
                        keyboardState.f0(transitionKey)
                    }
                    val transitionTo = transitionKey as (String) -> Unit
                    keyboardState.p(false)
                    // The question text stored in pageState is passed to StudyScreens.f along with
                    // label and both setters.
                    val questionText = pageState as String?
                    StudyScreens.f(label, questionText, storyResult, transitionTo, false, keyboardState, 0, 16)
                }
            }
        }
        // Every mode returns Unit; all drawing happens through the composer.
        return Unit
    }
}
