// Stands for androidx.room.util.TableInfo: a is TableInfo.read(connection, tableName); equality
// and text are the real TableInfo's.
package Q2

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

class m_2(val info: TableInfo) {
    constructor(name: String, columns: Map<String, j_2>, foreignKeys: Set<TableInfo.ForeignKey>, indices: Set<TableInfo.Index>) :
        this(TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices))

    /**
     * Equal only to another wrapper, never to a bare TableInfo holding the same info.
     */
    override fun equals(other: Any?): Boolean = other is m_2 && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    companion object {
        @JvmStatic
        fun a(connection: SQLiteConnection, tableName: String): m_2 = m_2(TableInfo.read(connection, tableName))
    }
}
