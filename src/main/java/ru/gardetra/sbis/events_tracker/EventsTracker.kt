package ru.gardetra.sbis.events_tracker

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature
import timber.log.Timber

/**
 * Отмечает в журнале события сессии пользователя приложения [application]: вход и выход.
 */
class EventsTracker(private val application: Application) : Feature {

    /** Пользователь вошёл. */
    fun onLogin() {
        Timber.i("Events: login in ${application.packageName}")
    }

    /** Пользователь вышел. */
    fun onLogout() {
        Timber.i("Events: logout in ${application.packageName}")
    }
}
