package app.stories

import java.util.regex.Pattern

object LanguagePatterns {

    /**
     * This captures one to five Latin-script words, then the rest after whitespace.
     */
    val latinNamePattern = Regex("^([\\p{sc=Latin}\\p{M}’'/-]+(?:\\s+[\\p{sc=Latin}\\p{M}’'/-]+){0,4})\\s+(.+)$")

    val arabicScriptPattern = Regex("[\\u0600-\\u06ff\\u0750-\\u077f\\u08a0-\\u08ff]")

    /**
     * This splits at an Arabic comma, or at a spaced و followed by Latin text.
     */
    val clauseSplitPattern = Regex("،\\s*|\\s+و\\s+(?=[\\p{sc=Latin}])")

    init {
        // Compiled on load; the sentence boundary pattern is not kept.
        Pattern.compile("(?<=[.!?؟؛])\\s+(?=\\S)")
    }
}
