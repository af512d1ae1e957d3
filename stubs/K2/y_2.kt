// Stands for androidx.room.RoomOpenDelegate, constructor (identityHash, version, legacyHash):
// createAllTables is a, dropAllTables c, onCreate r, onOpen s, onPostMigrate t, onPreMigrate u,
// onValidateSchema v. Room's connections are handed on as S2.a_2.
package K2

import S2.a_2
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

abstract class y_2(identityHash: String, version: Int, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    abstract fun a(connection: a_2)

    abstract fun c(connection: a_2)

    abstract fun r(connection: a_2)

    abstract fun s(connection: a_2)

    abstract fun t(connection: a_2)

    abstract fun u(connection: a_2)

    abstract fun v(connection: a_2): A1.q_2

    final override fun createAllTables(connection: SQLiteConnection) = a(a_2.of(connection))

    final override fun dropAllTables(connection: SQLiteConnection) = c(a_2.of(connection))

    final override fun onCreate(connection: SQLiteConnection) = r(a_2.of(connection))

    final override fun onOpen(connection: SQLiteConnection) = s(a_2.of(connection))

    final override fun onPostMigrate(connection: SQLiteConnection) = t(a_2.of(connection))

    final override fun onPreMigrate(connection: SQLiteConnection) = u(a_2.of(connection))

    final override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
        v(a_2.of(connection)).let { ValidationResult(it.isValid, it.expectedFoundMsg) }
}
