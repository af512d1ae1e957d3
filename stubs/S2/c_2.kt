// Stands for androidx.sqlite.SQLiteStatement: bindNull is d, bindText q, step N, isNull E,
// getText l, getLong n. of() wraps a real statement and hands every call on to it.
package S2

import androidx.sqlite.SQLiteStatement

interface c_2 : SQLiteStatement {
    fun d(index: Int) = bindNull(index)

    fun q(index: Int, value: String) = bindText(index, value)

    fun N(): Boolean = step()

    fun E(index: Int): Boolean = isNull(index)

    fun l(index: Int): String = getText(index)

    fun n(index: Int): Long = getLong(index)

    companion object {
        @JvmStatic
        fun of(statement: SQLiteStatement): c_2 = statement as? c_2 ?: ForwardingStatement(statement)
    }
}

private class ForwardingStatement(statement: SQLiteStatement) : c_2, SQLiteStatement by statement
