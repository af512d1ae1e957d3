// Stands for androidx.room.util.TableInfo.Column, constructor (primaryKeyPosition, createdFrom,
// name, type, defaultValue, notNull).
package Q2

import androidx.room.util.TableInfo

class j_2(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean) {
    val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}
