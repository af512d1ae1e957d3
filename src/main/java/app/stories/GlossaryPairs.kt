/*
 * Holds a remainder string and a list of string pairs, with equality, hashing and text output
 * based on both fields.
 */
package app.stories

class AlrerioLeadingGlossary(val remainder: String, val pairs: ArrayList<Pair<String, String>>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlrerioLeadingGlossary) return false
        if (pairs != other.pairs) return false
        if (remainder != other.remainder) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes pairs, then remainder, times 31, using the same two fields as equals.
        var result = pairs.hashCode()
        result = 31 * result + remainder.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlrerioLeadingGlossary(pairs=$pairs, remainder=$remainder)"
    }
}
