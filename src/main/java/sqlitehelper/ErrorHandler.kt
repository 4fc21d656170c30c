package sqlitehelper

import android.database.DefaultDatabaseErrorHandler
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

/**
 * Обработчик повреждения базы: поступает как обработчик платформы по умолчанию (удаляет файлы базы).
 */
class ErrorHandler : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) = DefaultDatabaseErrorHandler().onCorruption(dbObj)
}
