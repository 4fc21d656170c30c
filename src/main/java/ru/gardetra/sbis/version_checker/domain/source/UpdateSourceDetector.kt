/*
 * Chooses the store to send the user to for an update. It asks the package manager which app
 * installed this one and checks that store against the configured update sources.
 */
package ru.gardetra.sbis.version_checker.domain.source

import android.app.Application
import android.os.Build
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Определяет, из какого магазина установлено приложение.
 */
class UpdateSourceDetector @Inject constructor(
    private val application: Application,
    private val settingsHolder: VersioningSettingsHolder
) {
    /**
     * Магазин, установивший приложение, если он среди источников обновления из настроек, иначе первый
     * из них.
     */
    fun detect(): UpdateSource {
        val sources = settingsHolder.settings.getUpdateSource()
        val installed = INSTALLERS[installerPackage()]
        // For example, sources [SBIS_MARKET, GOOGLE_PLAY_STORE] with installer com.android.vending
        // give GOOGLE_PLAY_STORE; an unknown or null installer gives SBIS_MARKET; an empty list
        // makes first() throw.
        return installed?.takeIf { it in sources } ?: sources.first()
    }

    @Suppress("DEPRECATION")
    private fun installerPackage(): String? = runCatching {
        val pm = application.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(application.packageName).installingPackageName
        } else {
            pm.getInstallerPackageName(application.packageName)
        }
    }.getOrNull()

    private companion object {
        val INSTALLERS = mapOf(
            "com.android.vending" to UpdateSource.GOOGLE_PLAY_STORE,
            "com.sec.android.app.samsungapps" to UpdateSource.GALAXY_STORE,
            "com.huawei.appmarket" to UpdateSource.APP_GALLERY
        )
    }
}
