// Stands for androidx.room.RoomDatabase.MigrationContainer (R8 class-id constructor).
package L2

import androidx.room.RoomDatabase

class z_2(classId: Int) : RoomDatabase.MigrationContainer()
