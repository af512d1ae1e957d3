// Stands for androidx.sqlite.db.SupportSQLiteDatabase.
package T2

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
