/*
 * Three invoke extensions on Any, each choosing what to do by the receiver's runtime type. They
 * handle permission results, cursor creation and switcher toggles. An unmatched receiver does
 * nothing, except in the cursor variant, which throws ClassCastException.
 */
package app.settings

import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingItemsProvider
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingItemsProvider
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

internal typealias SettingsCallback = Any

/**
 * The permission action also gets the provider's own viewModel along with the result arrays.
 */
operator fun SettingsCallback.invoke(resources: Resources, settings: Delegate, principal: Array<out String>, received: IntArray): Unit = when (this) {
    is RequestCodeWithActionProviderImpl -> requestCodePermissionAction.action(resources, settings, principal, received, viewModel)
    else -> Unit
}

operator fun SettingsCallback.invoke(driver: SQLiteDatabase, query: SQLiteCursorDriver, sql: String, received: SQLiteQuery): Cursor = when (this) {
    is SupportSQLiteQuery -> bindTo(FrameworkSQLiteProgram(received)).let {
        SQLiteCursor(query, sql, received)
    }
    else -> throw ClassCastException()
}

operator fun SettingsCallback.invoke(checked: Boolean, resources: Resources, settings: Delegate, switcher: SwitcherView): Unit = when (this) {
    is ConnectionsSettingItemsProvider -> if (canChangeSettings) {
        switcher.setChecked(checked)

        valuesChangedListener(checked)
        viewOnly = checked
    } else Unit
    is FileTransferSettingItemsProvider -> if (canChangeSettings) {
        switcher.setChecked(checked)

        speedLimitChecked = checked
    } else Unit
    else -> Unit
}
