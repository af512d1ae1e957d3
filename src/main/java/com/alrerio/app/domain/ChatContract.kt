package com.alrerio.app.domain

/**
 * Pure composition of the chat request and classification of the chat reply:
 * what we send, and how we decide a reply is server-authored vs. a fallback.
 */
object ChatContract {

    private const val HISTORY_WINDOW = 10
    private const val TURN_CHAR_LIMIT = 4_000

    /** Build the request: windowed, trimmed, user-led history. */
    fun request(message: String, history: List<ChatTurn>): ChatRequest {
        // Filtering before takeLast means non-server turns never use window slots; dropping
        // leading assistant turns afterwards can leave fewer than ten.
        val senderWindow = history
            .filter { it.source == "server" }
            .takeLast(HISTORY_WINDOW)
        // Drop leading assistant turns so history always starts with the user.
        val leadingWindow = senderWindow.dropWhile { it.role != "user" }
        // Trim each turn and clear the local-only source and coach tags.
        val trimmed = leadingWindow.map { turn ->
            turn.copy(content = turn.content.take(TURN_CHAR_LIMIT), source = null, coach = null)
        }
        return ChatRequest(message = message, history = trimmed)
    }

    /**
     * The server-authored reply text, or null if the result is marked as an
     * offline or fallback reply, or the reply is missing or blank.
     */
    fun serverReply(result: Map<String, String>): String? {
        // Any single marker is enough, and a reply sent alongside it is still discarded.
        val isFallback = result["offline"] == "true" ||
            result["fallback"] == "true" ||
            result["mode"] == "offline" ||
            result["mode"] == "fallback"
        if (isFallback) return null
        // A whitespace-only reply yields null, never an empty string.
        return result["reply"]?.trim()?.takeIf { it.isNotEmpty() }
    }
}
