/*
 * Sends one chat message and applies the outcome to the lesson UI state only while this
 * conversation is still the repository's active one. Pending turns are saved first and then the
 * tutor is asked. On success the trimmed history with the new exchange is saved and published. On
 * failure an error text chosen from the exception type or HTTP status is published. Cancellation
 * is rethrown, never reported.
 */
package app.stories

import com.alrerio.app.data.ChatReplyMissingException
import com.alrerio.app.domain.ChatTurn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Sends a message to the AI tutor and stores the reply while the conversation is still the active one.
 */
suspend fun CoroutineScope.sendChatMessage(
    viewModel: LessonViewModel,
    conversationId: String,
    pendingTurns: List<ChatTurn>,
    storyId: String?,
    message: String,
    history: List<ChatTurn>,
) {
    val repository = viewModel.repository
    val state = viewModel.uiStateFlow
    try {
        repository.saveConversation(conversationId, pendingTurns)
        // With a story id, the text sent to the tutor is the id, a blank line and a labelled copy
        // of the message; without one, the raw message is sent.
        val pending = (storyId?.let { "$it\n\nپیام زبان\u200cآموز: $message" } ?: message)
        val answer = repository.askTutor(pending, history)
        // Throws if the scope was cancelled while waiting, so a late reply is neither saved nor
        // shown.
        coroutineContext.ensureActive()
        if (repository.activeConversationId == conversationId) {
            // The stored user turn keeps the raw message and storyId, not the prefixed text. For
            // example, 99 history turns plus 2 new ones make 101, and takeLast(100) drops the
            // oldest.
            val turns =
                (history + ChatTurn("user", message, "server", storyId) + ChatTurn(
                    "assistant",
                    answer,
                    "server",
                )).takeLast(100)
            repository.saveConversation(conversationId, turns)
            state.update {
                it.copy(botOnline = true, chatTurns = turns)
            }
            if (storyId != null) {
                // A failed progress update does not fail the delivered reply
                try {
                    viewModel.signatureStore.update(conversationId) { progress ->
                        progress.copy(contextDelivered = true)
                    }
                } catch (error: CancellationException) {
                    // Rethrown so the catch-all below cannot swallow cancellation.
                    throw error
                } catch (ignored: Exception) {
                }
            }
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Errors for a conversation that is no longer active are dropped without touching the
        // state.
        if (repository.activeConversationId == conversationId) {
            // For example, an HTTP 429 maps to the rate-limit text, and any status not listed
            // falls to the generic server text.
            val chatError = when (error) {
                is IOException ->
                    "ارتباط با ونوبات برقرار نشد. اینترنت را بررسی کن و دوباره تلاش کن."
                is ChatReplyMissingException ->
                    "سرویس ونوبات پاسخی ارائه نکرد. کمی بعد دوباره تلاش کن."
                is retrofit2.HttpException -> when (error.code()) {
                    401, 403 ->
                        "حساب اجازه\u0654 دسترسی به ونوبات را ندارد. وضعیت ورود را بررسی کن."
                    413, 422 ->
                        "ارسال این پیام ممکن نشد. متن کوتاه\u200cتری بنویس."
                    429 ->
                        "تعداد درخواست\u200cها زیاد است. کمی بعد دوباره تلاش کن."
                    404, 405, 501, 503 ->
                        "سرویس گفت\u200cوگو در حال حاضر در دسترس نیست."
                    else ->
                        "سرور به پیام پاسخ نداد. کمی بعد دوباره تلاش کن."
                }
                else -> "پردازش پیام ممکن نشد. دوباره تلاش کن."
            }
            state.update {
                it.copy(botOnline = false, chatError = chatError)
            }
        }
    } finally {
        // Runs after success, failure or cancellation, but clears the sending flag only for the
        // still-active conversation.
        if (repository.activeConversationId == conversationId) {
            state.update {
                it.copy(chatSending = false)
            }
        }
    }
}
