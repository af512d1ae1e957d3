package app.stories

/**
 * Wraps runs of Latin words and numbers inside right-to-left text with
 * LRI (U+2066) / PDI (U+2069) so they keep their left-to-right order.
 * Text without right-to-left characters is returned unchanged.
 */
object BidiIsolation {
    private const val LRI = "\u2066"
    private const val PDI = "\u2069"

    /**
     * A maximal run of Latin words and numbers, joined by spaces or by the
     * symbols + × = → ←, with an optional leading sign or inverted mark and
     * optional trailing punctuation.
     */
    @JvmField
    val TOKEN_PATTERN = Regex(
        "[¿¡]?[+−-]?(?:[\\p{sc=Latin}][\\p{sc=Latin}\\p{M}" +
                "\\p{Nd}'’_/-]*(?:\\.[\\p{sc=Latin}\\p{M}\\p{Nd}'’_/-]+)*" +
                "|[0-9]+(?:[.,:/][0-9]+)*)" +
                "(?:(?:[ \\t]+|[ \\t]*[+×=→←][ \\t]*)" +
                "[+−-]?(?:[\\p{sc=Latin}][\\p{sc=Latin}\\p{M}" +
                "\\p{Nd}'’_/-]*(?:\\.[\\p{sc=Latin}\\p{M}\\p{Nd}'’_/-]+)*" +
                "|[0-9]+(?:[.,:/][0-9]+)*))*[.!?]?"
    )

    /** A single Latin word. */
    @JvmField
    val LATIN_WORD_PATTERN = Regex(
        "[\\p{sc=Latin}][\\p{sc=Latin}\\p{M}\\p{Nd}'’_/-]*" +
                "(?:\\.[\\p{sc=Latin}\\p{M}\\p{Nd}'’_/-]+)*"
    )

    /** Dotted acronyms and common abbreviations such as "Dr.". */
    @JvmField
    val ABBREVIATION_PATTERN = Regex(
        "(?i)(?:[a-z]\\.){2,}|(?:mr|mrs|ms|dr|st|prof|etc)\\."
    )

    /**
     * Each run is wrapped in one LRI/PDI pair. For example, "x + 2 = 5." matches as a single run,
     * and "abc 15" (6 chars) becomes 8 chars.
     */
    @JvmStatic
    fun isolateBidi(source: String): String {
        if (!containsRtl(source)) return source
        // Text that already contains either mark is returned as is, so running this twice adds no
        // second layer of marks.
        if (x4.h_2.a0(source, LRI) || x4.h_2.a0(source, PDI)) return source
        return TOKEN_PATTERN.replace(source) { match ->
            buildString(match.value.length + 2) {
                append(LRI); append(match.value); append(PDI)
            }
        }
    }

    /** Whether [text] contains any right-to-left characters. */
    @JvmStatic
    fun containsRtl(text: String): Boolean {
        for (i in text.indices) {
            val c = text[i]
            // Both classes count. Hebrew letters are R, and Arabic letters are AL, which is a
            // separate class.
            if (Character.getDirectionality(c) == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                Character.getDirectionality(c) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            ) return true
        }
        // Empty text, or text with only left-to-right and neutral characters, gives false.
        return false
    }
}
