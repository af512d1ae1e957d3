/*
 * Implements one single-argument function whose behaviour is picked by opcode, with arg as the
 * captured value every case reads. Depending on the opcode, it builds id keys from arg and a
 * phrase or word id, or copies UltimateSettings with a new provider or apiKey. Other opcodes
 * filter Content by kind, update UltimateProgress favorites, run outbox and cache statements for
 * the owner arg, or merge arg into a string. Each case casts value to the type it expects, so a
 * value of another type throws ClassCastException.
 */
package app.stories

import com.alrerio.app.data.OutboxEntry
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.TravelPhrase
import com.alrerio.app.domain.UltimateProgress
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.Word

// Single-argument lambdas selected by opcode: id keys, settings and progress updates,
// a content filter and the outbox/cache statements for one owner.
class StateUpdateAction(
    @JvmField val arg: String?,
    @JvmField val opcode: Int
) : p4.c_2 {
    /**
     * Each case returns its own result type: a String, a copied settings or progress value, a
     * Boolean, a list, or Unit.
     */
    override fun invoke(value: Any?): Any? = when (opcode) {
        // Key is arg, a slash and the id: arg "trip" with id 7 gives "trip/7", and a null arg
        // gives "null/7" through string templating.
        0 -> { val phrase = value as TravelPhrase; "$arg/${phrase.id}" }
        // Opcodes 1 and 4 set provider, and 2 and 3 set apiKey, to arg including null; the other
        // fields keep their values in the copy.
        1 -> (value as UltimateSettings).copy(provider = arg)
        2 -> (value as UltimateSettings).copy(apiKey = arg)
        3 -> (value as UltimateSettings).copy(apiKey = arg)
        4 -> (value as UltimateSettings).copy(provider = arg)
        5 -> { val word = value as Word; "$arg/${word.id}" }
        6 -> {
            val semantics = value as E0.j_2
            // arg is cast to String here, so a null arg throws before the 5 is passed to e.
            E0.s_2.d(semantics, arg as String)
            E0.s_2.e(semantics, 5)
            Unit
        }
        7 -> {
            // Owner is bound as parameter 1, through d(1) when arg is null and q(1, owner)
            // otherwise; the finally block closes the statement even if binding or reading throws.
            val statement = (value as S2.a_2).a0("SELECT * FROM outbox WHERE owner=?")
            val owner = arg
            val result = try {
                if (owner == null) {
                    statement.d(1)
                } else {
                    statement.q(1, owner)
                }
                val ownerColumn = Q2.h_2.t(statement, "owner")
                val lessonColumn = Q2.h_2.t(statement, "lesson")
                val entries = ArrayList<OutboxEntry>()
                // Each row becomes an OutboxEntry, and a column for which E returns true is stored
                // as null instead of being read with l; with no matching rows the result is an
                // empty list.
                while (statement.N()) {
                    val ownerValue = if (statement.E(ownerColumn)) null else statement.l(ownerColumn)
                    var lessonValue: String? = null
                    if (!statement.E(lessonColumn)) {
                        lessonValue = statement.l(lessonColumn)
                    }
                    entries.add(OutboxEntry(ownerValue, lessonValue))
                }
                entries
            } finally {
                statement.close()
            }
            result
        }
        8 -> {
            // Cache and outbox deletes bind the owner the same way, call N() once and return Unit.
            val statement = (value as S2.a_2).a0("DELETE FROM cache WHERE owner=?")
            val owner = arg
            try {
                if (owner == null) {
                    statement.d(1)
                } else {
                    statement.q(1, owner)
                }
                statement.N()
            } finally {
                statement.close()
            }
            Unit
        }
        9 -> {
            val statement = (value as S2.a_2).a0("DELETE FROM outbox WHERE owner=?")
            val owner = arg
            try {
                if (owner == null) {
                    statement.d(1)
                } else {
                    statement.q(1, owner)
                }
                statement.N()
            } finally {
                statement.close()
            }
            Unit
        }
        // A null arg lets every Content pass; otherwise only items whose kind equals arg pass.
        10 -> { val c = value as Content; arg == null || c.kind == arg }
        // arg is cast to String, so a null arg throws before favorites change.
        11 -> { val p = value as UltimateProgress; p.copy(favorites = app.util2.F.N(p.favorites, arg as String)) }
        12 -> { val p = value as UltimateProgress
                 val fav = p.favorites
                 // Membership decides the call: when arg is already in favorites, F.L gets it, and
                 // otherwise F.N does, which is the call opcode 11 makes unconditionally.
                 p.copy(favorites = if (arg as String in fav) app.util2.F.L(p.favorites, arg) else app.util2.F.N(p.favorites, arg)) }
        else -> {
            // Default for every other opcode. When j0(text) is true, text becomes arg only if it
            // is shorter, so "ab" with arg "abc" gives "abc", and arg!! throws on null. When j0 is
            // false, arg is prefixed, so "x" with arg "ab" gives "abx".
            var text = value as String
            if (x4.h_2.j0(text)) {
                if (text.length < arg!!.length) {
                    text = arg
                }
            } else {
                text = arg + text
            }
            text
        }
    }
}
