// Stands for androidx.room.DatabaseConfiguration; R8 dropped the prepackagedDatabaseCallback
// argument, which is null here.
package L2

import android.content.Context
import android.content.Intent
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * Passes each argument in order to Room's DatabaseConfiguration constructor, with
 * prepackagedDatabaseCallback fixed at null, so no callback is set to run when a prepackaged
 * database is copied.
 */
class a_2(
    context: Context,
    name: String?,
    sqliteOpenHelperFactory: SupportSQLiteOpenHelper.Factory?,
    migrationContainer: RoomDatabase.MigrationContainer,
    callbacks: List<RoomDatabase.Callback>?,
    allowMainThreadQueries: Boolean,
    journalMode: RoomDatabase.JournalMode,
    queryExecutor: Executor,
    transactionExecutor: Executor,
    multiInstanceInvalidationServiceIntent: Intent?,
    requireMigration: Boolean,
    allowDestructiveMigrationOnDowngrade: Boolean,
    migrationNotRequiredFrom: Set<Int>?,
    copyFromAssetPath: String?,
    copyFromFile: File?,
    copyFromInputStream: Callable<InputStream>?,
    typeConverters: List<Any>,
    autoMigrationSpecs: List<AutoMigrationSpec>,
    allowDestructiveMigrationForAllTables: Boolean,
    sqliteDriver: SQLiteDriver?,
    queryCoroutineContext: CoroutineContext?,
) : DatabaseConfiguration(
    context, name, sqliteOpenHelperFactory, migrationContainer, callbacks, allowMainThreadQueries, journalMode,
    queryExecutor, transactionExecutor, multiInstanceInvalidationServiceIntent, requireMigration,
    allowDestructiveMigrationOnDowngrade, migrationNotRequiredFrom, copyFromAssetPath, copyFromFile,
    copyFromInputStream, null, typeConverters, autoMigrationSpecs, allowDestructiveMigrationForAllTables,
    sqliteDriver, queryCoroutineContext,
)
