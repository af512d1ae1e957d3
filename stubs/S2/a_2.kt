// Stands for androidx.sqlite.SQLiteConnection: prepare is named a0. Room's connections reach the
// app's statement code wrapped by of(), which hands every call on to the real connection.
package S2

import androidx.sqlite.SQLiteConnection

interface a_2 : SQLiteConnection {
    fun a0(sql: String): c_2

    companion object {
        @JvmStatic
        fun of(connection: SQLiteConnection): a_2 = connection as? a_2 ?: ForwardingConnection(connection)
    }
}

private class ForwardingConnection(private val connection: SQLiteConnection) : a_2, SQLiteConnection by connection {
    override fun a0(sql: String): c_2 = c_2.of(connection.prepare(sql))
}
