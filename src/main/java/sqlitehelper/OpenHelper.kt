package sqlitehelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Помощник открытия базы [name] платформы, передающий её создание, миграции и открытие [callback].
 */
class OpenHelper(
    context: Context,
    name: String?,
    errorHandler: ErrorHandler,
    private val callback: SupportSQLiteOpenHelper.Callback,
    val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version, errorHandler) {

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(wrap(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    /** The library's wrapper of a platform database (its class is internal to the library). */
    private fun wrap(db: SQLiteDatabase): SupportSQLiteDatabase =
        Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
            .getConstructor(SQLiteDatabase::class.java).newInstance(db) as SupportSQLiteDatabase
}
