/*
 * Supplies versioning settings for this application: a fixed app id and version, the app_title
 * string resource as the name, and four update sources. The getter builds a new VersioningSettings
 * object on every access, and each object reads app_title once.
 */
package ru.gardetra.sbis.zenronia

import android.content.Context

import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Реализация интерфейса [VersioningSettings], который предоставляет настройки версионирования.
 */
internal class AppVersioningSettings(private val appContext: Context) : VersioningSettings.Provider {

    override val versioningSettings: VersioningSettings
        get() = object : VersioningSettings {

            private val appTitle = appContext.resources.getString(R.string.app_title)

            override fun getAppId(): String = "com.example.democonsole"

            override fun getAppVersion(): String = "25.1218"

            override fun getAppName(): String = appTitle

            // A new list with the four stores in this fixed order is returned on every call.
            override fun getUpdateSource(): List<UpdateSource> =
                listOf(
                        UpdateSource.GOOGLE_PLAY_STORE,
                        UpdateSource.GALAXY_STORE,
                        UpdateSource.APP_GALLERY,
                        UpdateSource.SBIS_MARKET
                    )
        }
}
