package ru.gardetra.sbis.auth_content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper
import timber.log.Timber

/**
 * Content provider for data transfer between processes.
 *
 * During query it checks that the data was requested by an allowed application.
 */
class SharedAccountProvider : ContentProvider() {

    init {
        uriMatcher.addURI("ru.gardetra.sbis.zenronia.loginProvider", "app_settings/*", 2)
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        when (uriMatcher.match(uri)) {
            2 -> {
                val sharedSettingsName = uri.lastPathSegment!!
                queryAndTrackCaller {
                    getString(sharedSettingsName, "") ?: ""
                }
            }
            else -> null
        }

    /**
     * Get application specific shared settings and verify that the calling application has permissions to access them.
     *
     * Only applications whose package matches the region filter or is in the allowed packages list get the value,
     * others get an empty string.
     */
    private inline fun queryAndTrackCaller(settingsProvider: SharedPreferences.() -> String): MatrixCursor {
        val cursor = MatrixCursor(arrayOf("app_settings_result"))
        val columnValue = arrayOf<Any>(Any())
        val context = context
        val settings = context?.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        return if (context == null || settings == null) {
            Timber.e("No context in query")
            columnValue[0] = ""
            cursor.addRow(columnValue)
            cursor
        } else {
            val callingPackage: String? = try {
                callingPackage
            } catch (_: Throwable) {
                null
            }

            var value = ""
            if (callingPackage != null &&
                (callingPackage.startsWith(ResolverWrapper.getRegionFilter(context)) ||
                    callingPackage in ResolverWrapper.allowedPackagesList)
            ) {
                value = settings.settingsProvider()
            }
            Timber.i("Provider returned data in cursor: $value")
            columnValue[0] = value
            cursor.addRow(columnValue)
            cursor
        }

    }

    companion object {
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    }
}
