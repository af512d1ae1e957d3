package app.util

import androidx.compose.ui.graphics.vector.PathBuilder
import app.token.Token
import app.logging.Logger
import app.debug.Debug
import app.debug.Log2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.ui.Alignment
import t.g_2 as ArrangementSpec
import androidx.compose.ui.layout.MeasurePolicy
import app.events.Broadcaster
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntry as BackStackEntry
import com.alrerio.app.domain.Content
import java.util.HashMap

object TextHelpers {
    /**
     * Both steps wrap silently on Int overflow. Example: "a".hashCode() is 97, so offset 3 and
     * factor 2 give (97 + 3) * 2 = 200.
     */
    fun hashMix(text: String, offset: Int, factor: Int): Int = (text.hashCode() + offset) * factor

    fun newTracked(message: String): Token {
        Logger.log(message)
        return Token()
    }

    /**
     * The path starts with a move to (x, y).
     */
    fun newVector(x: Float, y: Float): PathBuilder = PathBuilder().also { it.moveTo(x, y) }

    /**
     * The flag and key are set on the composer before the value is read. The read may depend on
     * both, so keep this order.
     */
    fun prepareValue(composer: Composer, z: Boolean, i: Int): Any? {
        composer.setFlag(z)
        composer.markKey(i)
        return composer.readValue()
    }

    fun formatIntPair(i: Int, i1: Int, s: String, s1: String): String {
        return StringBuilder(s).append(i).append(s1).append(i1).toString()
    }

    fun concatIntString(i: Int, s: String): String = "$i$s"

    fun concatStringIntString(s: String, i: Int, s1: String): String {
        return StringBuilder(s).append(i).append(s1).toString()
    }

    fun concatLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()

    fun concatStrings(s: String, s1: String): String = StringBuilder(s).append(s1).toString()

    /**
     * This appends to the caller's builder, so the result also holds whatever the builder already
     * had.
     */
    fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i).append(c)
        return builder.toString()
    }

    fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i).append(s)
        return builder.toString()
    }

    fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s).append(c)
        return builder.toString()
    }

    fun appendStrings(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s).append(s1)
        return builder.toString()
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending.
     */
    fun buildConcat5(
        s: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
    ): StringBuilder = StringBuilder(s).append(s1).append(s2).append(s3).append(s4)

    fun newSizedValue(f: Float, composer: Composer, i: Int): ArrangementSpec {
        return ArrangementSpec(f).also { composer.markKey(i) }
    }

    fun createWithFloat(
        f: Float,
        alignment: Alignment.Vertical,
        composer: Composer,
        i: Int,
        ): MeasurePolicy = t.c0_2.a(ArrangementSpec(f), alignment, composer, i)

    fun logFive(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
        Debug.record(i)
        Debug.record(i1)
        Debug.record(i2)
        Debug.record(i3)
        Debug.record(i4)
    }

    /**
     * When s equals s1, the second put overwrites the first, and the map keeps only i1.
     */
    fun putTwoEntries(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String) {
        map[s] = i
        map[s1] = i1
    }

    fun subscribeWith(holder: Holder, broadcaster: Broadcaster) {
        broadcaster.register(Wrapper(holder))
    }

    fun addToValue(state: IntState, i: Int) {
        // This reads and then writes, which is not atomic, and the sum wraps on overflow.
        state.intValue = state.intValue + i
    }

    fun validateArgs(
        number: Number,
        animatedScope: AnimatedScope,
        s: String,
        backStack: NavBackStackEntry,
        s1: String,
    ) {
        number.toInt()
    }

    fun logConcat(s: String, i: Int, s1: String) {
        // The last parameter is passed first to Log2.log. s and i are joined to form the second
        // argument.
        Log2.log(s1, StringBuilder(s).append(i).toString())
    }

    fun logConcatStrings(s: String, s1: String, s2: String) {
        Log2.log(s2, StringBuilder(s).append(s1).toString())
    }

    fun hasDataValue(content: Content, s: String, s1: String): Boolean {
        // s1 is non-null, so a missing key gives false.
        return content.data[s] == s1
    }

    /**
     * Codes 1 to 10 map to token names. Any other code returns the text "null", not a null
     * reference.
     */
    fun tokenName(i: Int): String {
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
