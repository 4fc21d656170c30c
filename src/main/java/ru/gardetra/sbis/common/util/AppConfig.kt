/*
 * Holds build and version facts read in init(app). Until init runs, the getters return false, an
 * empty string and 0.
 */
package ru.gardetra.sbis.common.util

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * Сведения о сборке и версии приложения, заполняются при старте ([init]).
 */
object AppConfig {

    private var debug = false
    private var versionName = ""
    private var versionCode = 0L

    @JvmStatic
    fun init(app: Application) {
        // The build counts as debuggable when the FLAG_DEBUGGABLE bit is set in the application
        // flags.
        debug = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // versionName can be null in the package info, so it becomes an empty string.
        versionName = info.versionName.orEmpty()
        versionCode = PackageInfoCompat.getLongVersionCode(info)
    }

    /** Отладочная ли сборка. */
    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun getApplicationCurrentVersion(): String = versionName

    @JvmStatic
    fun getApplicationCurrentVersionCode(): Long = versionCode
}
