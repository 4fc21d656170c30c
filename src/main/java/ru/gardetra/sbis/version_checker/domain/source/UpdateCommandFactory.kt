/*
 * Turns the detected install source and the configured app id into a deferred command that opens
 * the app's store page. create() picks the store and builds the URI at once. The returned Runnable
 * starts the activity only when it is run, and it does so through the application context.
 */
package ru.gardetra.sbis.version_checker.domain.source

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import timber.log.Timber

/**
 * Фабрика команд перехода к обновлению приложения в магазине, из которого оно установлено.
 */
class UpdateCommandFactory @Inject constructor(
    private val application: Application,
    private val settingsHolder: VersioningSettingsHolder,
    private val sourceDetector: UpdateSourceDetector,
    private val dependency: VersioningDependency
) {
    /** Команда, открывающая страницу приложения в магазине. */
    fun create(): Runnable {
        // The store URI is fixed when the command is built; only the fallback link rereads the app
        // id at run time.
        val uri = storeUri(sourceDetector.detect(), settingsHolder.settings.getAppId())
        return Runnable {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                application.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "Versioning: no application opens $uri")
                // If no app handles the store scheme, the Google Play web page is opened instead;
                // this second start has no catch, so its failure reaches the caller of run().
                application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE + settingsHolder.settings.getAppId())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /** Ссылка на страницу приложения [appId] в магазине [source]. */
    fun storeUri(source: UpdateSource, appId: String): Uri = Uri.parse(
        when (source) {
            UpdateSource.GALAXY_STORE -> "samsungapps://ProductDetail/$appId"
            UpdateSource.APP_GALLERY -> "appmarket://details?id=$appId"
            UpdateSource.GOOGLE_PLAY_STORE, UpdateSource.SBIS_MARKET -> "market://details?id=$appId"
        }
    )

    private companion object {
        const val WEB_STORE = "https://play.google.com/store/apps/details?id="
    }
}
