/*
 * Static helpers that mostly join strings and numbers through StringBuilder. Others log the joined
 * text, put entries into a map, bump an int state, check a content data value, build a Compose
 * measure policy and name JSON token codes.
 */
package app.util

import androidx.compose.ui.graphics.vector.PathBuilder
import android.util.Log as Log2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.ui.Alignment
import t.g_2 as ArrangementSpec
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntry as BackStackEntry
import com.alrerio.app.domain.Content
import java.util.HashMap

object TextHelpers {
    /**
     * Overflow wraps silently in Int, e.g. "a".hashCode() is 97, so offset 3 and factor 31 give
     * (97+3)*31 = 3100.
     */
    @JvmStatic fun hashMix(text: String, offset: Int, factor: Int): Int = (text.hashCode() + offset) * factor

    /**
     * The path starts with a move to (x, y).
     */
    @JvmStatic fun newVector(x: Float, y: Float): PathBuilder = PathBuilder().also { it.moveTo(x, y) }

    @JvmStatic fun formatIntPair(i: Int, i1: Int, s: String, s1: String): String {
        // Order is s, i, s1, i1, so (1, 2, "(", ",") gives "(1,2".
        return StringBuilder(s).append(i).append(s1).append(i1).toString()
    }

    @JvmStatic fun concatIntString(i: Int, s: String): String = "$i$s"

    @JvmStatic fun concatStringIntString(s: String, i: Int, s1: String): String {
        return StringBuilder(s).append(i).append(s1).toString()
    }

    @JvmStatic fun concatLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()

    @JvmStatic fun concatStrings(s: String, s1: String): String = StringBuilder(s).append(s1).toString()

    /**
     * The append-style helpers write into the caller's builder, which keeps the text afterwards,
     * and return its whole contents, not just the added part.
     */
    @JvmStatic fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i).append(c)
        return builder.toString()
    }

    @JvmStatic fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i).append(s)
        return builder.toString()
    }

    @JvmStatic fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s).append(c)
        return builder.toString()
    }

    @JvmStatic fun appendStrings(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s).append(s1)
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    @JvmStatic fun buildConcat5(
        s: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
    ): StringBuilder = StringBuilder(s).append(s1).append(s2).append(s3).append(s4)

    @JvmStatic fun createWithFloat(
        f: Float,
        alignment: Alignment.Vertical,
        composer: Composer,
        i: Int,
        ): MeasurePolicy = t.c0_2.a(ArrangementSpec(f), alignment, composer, i)

    @JvmStatic fun putTwoEntries(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String) {
        // If s equals s1, the second put wins and the key maps to i1.
        map[s] = i
        map[s1] = i1
    }

    @JvmStatic fun addToValue(state: IntState, i: Int) {
        // A plain read, add and write, not an atomic increment.
        state.intValue = state.intValue + i
    }

    @JvmStatic fun validateArgs(
        number: Number,
        animatedScope: AnimatedScope,
        s: String,
        backStack: NavBackStackEntry,
        s1: String,
    ) {
        number.toInt()
    }

    @JvmStatic fun logConcat(s: String, i: Int, s1: String) {
        // The last argument is the log tag, and the message is s followed by i.
        Log2.d(s1, StringBuilder(s).append(i).toString())
    }

    @JvmStatic fun logConcatStrings(s: String, s1: String, s2: String) {
        Log2.d(s2, StringBuilder(s).append(s1).toString())
    }

    @JvmStatic fun hasDataValue(content: Content, s: String, s1: String): Boolean {
        // A missing key gives null, which never equals the non-null s1, so the result is false.
        return content.data[s] == s1
    }

    @JvmStatic fun tokenName(i: Int): String {
        // Codes 1 to 10 map to token names, and any other value returns the text "null", not a
        // null reference.
        return when (i) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}
