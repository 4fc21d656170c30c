/*
 * Gathers every value of a setting key from the content providers of other installed apps. getAll
 * keeps only packages that are in allowedPackagesList or start with this app's region prefix, and
 * that also pass isProviderOfSameSigner. It then queries each of them through queryProvider and
 * merges all the non-empty strings into one list on the io scheduler.
 */
package ru.gardetra.sbis.shared_settings.domain

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.annotation.WorkerThread
import androidx.core.net.toUri

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Хранилище методов для чтения переменных с помощью [ContentResolver].
 *
 * @param application контекст приложения,
 * в котором необходимо прочитать значения.
 */
class ResolverWrapper(private val application: Context) {

    companion object {
        const val PROVIDER_SCHEME = "content://"
        const val PROVIDER_SUFFIX = ".loginProvider"
        /**
         * These packages bypass the region prefix test, but they must still pass the signature
         * check.
         */
        val allowedPackagesList: List<String> =
            listOf("ru.gardetra.sabyaccounts", "ru.gardetra.sabyaccounts.debug")
        const val APP_SETTINGS_TABLE = "app_settings"
        const val APP_SETTINGS_RESULT_COLUMN = "app_settings_result"

        /**
         * Возвращает часть имени пакета, характеризующего регион,
         * к которому принадлежит приложение.
         *
         * Например: com.example.app -> com.example
         */
        fun getRegionFilter(application: Context): String =
            application.packageName.split(".").take(2).joinToString(".")
    }

    /**
     * For example, the package "com.example.app" gives the prefix "com.example", which getAll then
     * uses in a startsWith check.
     */
    private val regionFilter: String by lazy { getRegionFilter(application) }

    /** Контекст, в котором читаются значения. */
    @JvmField
    val context: Context = application

    /** [android.content.ContentResolver] контекста, создаётся при первом обращении. */
    val lazyValue: Lazy<Any> = lazy { application.contentResolver }

    private fun isProviderOfSameSigner(packageName: String): Boolean {
        val packageManager = application.packageManager
        // The signature check runs first, so no authority is resolved for a package signed with
        // another key.
        if (packageManager.checkSignatures(application.packageName, packageName) != PackageManager.SIGNATURE_MATCH) {
            return false
        }
        val authority = "$packageName$PROVIDER_SUFFIX"
        // This is false when the authority resolves to nothing or to a different package.
        return packageManager.resolveContentProvider(authority, 0)?.packageName == packageName
    }

    @WorkerThread
    private fun queryProvider(uriStr: String, key: String): Observable<String> {
        val uri = "$uriStr/$APP_SETTINGS_TABLE/$key"

        val result: MutableList<String> = ArrayList()

        try {
            application.contentResolver.query(uri.toUri(), null, null, null, null)?.use { cursor ->
                val idx = cursor.getColumnIndex(APP_SETTINGS_RESULT_COLUMN)
                // A provider whose cursor lacks the result column contributes no values.
                if (idx < 0) return@use

                while (cursor.moveToNext()) {
                    cursor.getString(idx)?.let { result.add(it) }
                }
            }
        } catch (e: SecurityException) {
            // Only a SecurityException is caught here, so that provider yields nothing; any other
            // exception propagates to the caller.
            Timber.d(e, "App settings resolver security exception occured.")
        }

        return result.takeIf(MutableList<*>::isNotEmpty)
            ?.let { Observable.fromIterable(it) }
            ?: Observable.empty()
    }

    /**
     * Возвращает все найденные значения переменной [key].
     *
     * Завершается, когда все источники проверены.
     */
    fun getAll(key: String): Single<List<String>> {
        val providers = application.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .map(ApplicationInfo::packageName)
            .filter { packageName ->
                (packageName in allowedPackagesList || packageName.startsWith(regionFilter)) &&
                    isProviderOfSameSigner(packageName)
            }
            .map { "$PROVIDER_SCHEME$it$PROVIDER_SUFFIX" }
            .toList()
        Timber.i("Available providers list: $providers")

        // flatMap merges the results of all providers, and toList waits for every one of them.
        // With no providers, the Single emits an empty list.
        return Observable.fromIterable(providers)
            .flatMap { queryProvider(it, key) }
            .filter(String::isNotEmpty)
            .toList()
            .subscribeOn(Schedulers.io())
    }
}
