package com.alrerio.app.domain

object ExerciseRules {
    /**
     * A blank prompt or answer fails every kind; unknown kinds otherwise pass.
     */
    fun valid(q: QuestionDraft): Boolean {
        if (q.prompt.isBlank() || q.answer.isBlank()) return false
        return when (q.kind) {
            // Four distinct, non-blank options containing the answer; listening items also need a secure audio URL
            "choice", "listening" -> q.options.size == 4 && q.options.all { it.isNotBlank() } &&
                q.options.distinct().size == 4 && q.answer in q.options &&
                (q.kind != "listening" || q.audio_url.startsWith("https://"))
            "matching" -> q.options.size >= 2 && q.options.all { it.split("|").size == 2 } &&
                q.answer == q.options.joinToString(";", transform = ::normalize)
            "ordering" -> q.options.size >= 2 && q.options.sorted() == q.answer.split(" ").sorted()
            else -> true
        }
    }
    /**
     * Clamped at zero and truncated, so a 4500 ms gap gives 4.
     */
    fun remainingSeconds(started: Long, now: Long) = ((maxOf(0L, started - now)) / 1000).toInt()
    /** A matching pair "word|meaning" as the answer writes it: "word=meaning". */
    @JvmStatic fun normalize(pair: String) = pair.replace("|", "=")
}
