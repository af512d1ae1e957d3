// Stands for androidx.room.RoomDatabase.JournalMode.
package L2

typealias y_2 = androidx.room.RoomDatabase.JournalMode
