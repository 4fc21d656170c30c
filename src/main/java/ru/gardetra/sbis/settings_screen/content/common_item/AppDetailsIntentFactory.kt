/*
 * Builds the system intent that opens Android's app-details settings page for the running package;
 * the shared instance is what OpenAppSettingsAction hands to the delegate.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Фабрика интента "Свойства приложения", где можно очистить кеш приложения.
 *
 */
internal class AppDetailsIntentFactory : (Context) -> Intent {

    /**
     * The package URI is read from the given context, so the page always matches the app that owns
     * that context.
     */
    override operator fun invoke(context: Context): Intent {
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}")
        )
    }

    companion object {
        val instance = AppDetailsIntentFactory()
    }
}
