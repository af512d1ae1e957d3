/*
 * Turns either a chat transcript or a list of results into list entries for a scope. The first
 * constructor sets kind 0 and keeps the chat UiState, a ChatSession and the current turn; the
 * second sets kind 1 and keeps an ArrayList of results with an L.d0_2 in session. invoke picks the
 * branch by kind and casts mainData, session, extra and target back to what the matching
 * constructor stored. The L.Y_2 fields are read through value during invoke, so each call uses
 * their values at that moment.
 */
package app.stories

import app.keys.ItemIndexKey
import app.types.ItemContentType
import com.alrerio.app.domain.ChatTurn
import java.util.ArrayList

class ChatScreenContent : (Any?) -> Any? {
    /**
     * 0 takes the chat branch in invoke; any other value takes the results branch.
     */
    val kind: Int
    val mainData: Any?
    val viewModel: LessonViewModel
    val headerState: L.Y_2<Any?>
    /**
     * Holds a ChatSession for kind 0 and an L.d0_2 for kind 1.
     */
    val session: Any?
    val inputState: L.Y_2<Any?>
    val title: String?
    val optionsState: L.Y_2<Any?>
    /**
     * A String? for kind 0 and an L.Y_2 for kind 1, read in the results branch only when nothing
     * else is shown.
     */
    val extra: Any?
    val loadingState: L.Y_2<Any?>
    val failedState: L.Y_2<Any?>
    /**
     * A ChatTurn? for kind 0 and an L.Y_2 for kind 1.
     */
    val target: Any?

    constructor(
        chatState: UiState,
        viewModel: LessonViewModel,
        headerState: L.Y_2<Any?>,
        session: ChatSession,
        inputState: L.Y_2<Any?>,
        title: String?,
        optionsState: L.Y_2<Any?>,
        extra: String?,
        loadingState: L.Y_2<Any?>,
        failedState: L.Y_2<Any?>,
        currentTurn: ChatTurn?
    ) {
        kind = 0
        mainData = chatState
        this.viewModel = viewModel
        this.headerState = headerState
        this.session = session
        this.inputState = inputState
        this.title = title
        this.optionsState = optionsState
        this.extra = extra
        this.loadingState = loadingState
        this.failedState = failedState
        target = currentTurn
    }

    constructor(
        title: String?,
        results: ArrayList<*>,
        headerState: L.Y_2<Any?>,
        viewModel: LessonViewModel,
        inputState: L.Y_2<Any?>,
        optionsState: L.Y_2<Any?>,
        listState: L.d0_2,
        loadingState: L.Y_2<Any?>,
        failedState: L.Y_2<Any?>,
        extra: L.Y_2<Any?>,
        target: L.Y_2<Any?>
    ) {
        kind = 1
        this.title = title
        mainData = results
        this.headerState = headerState
        this.viewModel = viewModel
        this.inputState = inputState
        this.optionsState = optionsState
        session = listState
        this.loadingState = loadingState
        this.failedState = failedState
        this.extra = extra
        this.target = target
    }

    override fun invoke(scope: Any?): Any? {
        val listScope = v.f_2.of(scope)
        when (kind) {
            0 -> {
                val chatState = mainData as UiState
                val heading = HeadingItem(
                    chatState,
                    viewModel,
                    headerState,
                    session as ChatSession,
                    inputState,
                    title,
                    optionsState,
                    extra as String?,
                    loadingState,
                    failedState,
                    1
                )
                // Chat entries carry string keys, "bot-heading", "bot-wait" and "bot-error", while
                // the results branch passes null keys.
                v.f_2.a(listScope, "bot-heading", T.d_2(1894442567, heading, true), 2)
                val transcript = chatState.chatTurns
                val size = transcript.size
                val contentType = ListContentType(1, transcript)
                val itemContent = ListItemContent(0, transcript)
                // One entry per chat turn, with the count taken from transcript.size and a null
                // key.
                listScope.b(size, null, contentType, T.d_2(-632812321, itemContent, true))
                // Waiting and error entries are independent: both can appear, with waiting first.
                if (chatState.chatSending) {
                    v.f_2.a(listScope, "bot-wait", ChatSingletons.waitingItem, 2)
                }
                val errorText = chatState.chatError
                if (errorText != null) {
                    // target may be null here, since the turn is cast as nullable.
                    val errorItem = BotErrorItem(errorText, target as ChatTurn?, chatState, viewModel)
                    v.f_2.a(listScope, "bot-error", T.d_2(-348022489, errorItem, true), 2)
                }
            }

            else -> {
                v.f_2.a(listScope, null, T.d_2(-1667538979, StringItem(title, 4), true), 3)
                v.f_2.a(listScope, null, T.d_2(692872276, StateItem(headerState, 4), true), 3)
                // The section header is added only when there is no title.
                if (title == null) {
                    v.f_2.a(listScope, null, T.d_2(821373304, SectionHeaderContent(viewModel, 1), true), 3)
                }
                v.f_2.a(listScope, null, T.d_2(-191863531, StateItem(inputState, 6), true), 3)
                v.f_2.a(listScope, null, T.d_2(-1076599338, StateItem(optionsState, 8), true), 3)
                val results = mainData as ArrayList<*>
                val listState = session as L.d0_2
                // This section item is added in every case, before the status chain below.
                val sectionItem = ListSectionItem(results, listState, loadingState, 4)
                v.f_2.a(listScope, null, T.d_2(-1961335145, sectionItem, true), 3)
                // Loading takes priority over failure, failure over results, and the extra state
                // item appears only when not loading, not failed and the results are empty. For
                // example, loading and failed both true add only the loading item. A null value
                // fails the Boolean cast.
                if (loadingState.value as Boolean) {
                    v.f_2.a(listScope, null, SearchSingletons.loadingItem, 3)
                } else if (failedState.value as Boolean) {
                    v.f_2.a(listScope, null, T.d_2(1131313150, StatusItem(listState, 1), true), 3)
                } else if (!results.isEmpty()) {
                    val itemKey = ItemKey(5)
                    val size = results.size
                    val key = ItemIndexKey(7, itemKey, results)
                    val contentType = ItemContentType(1, results)
                    val resultItem = ResultItem(0, results, target as L.Y_2<Any?>)
                    listScope.b(size, key, contentType, T.d_2(-632812321, resultItem, true))
                } else {
                    v.f_2.a(listScope, null, T.d_2(738314205, StateItem(extra as L.Y_2<Any?>, 10), true), 3)
                }
            }
        }
        return Unit
    }
}
