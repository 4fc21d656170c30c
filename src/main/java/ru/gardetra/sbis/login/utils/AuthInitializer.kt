/*
 * Sets up the authorization component: turns on AppCompat vector drawables, sets up host settings
 * on the calling thread, then syncs the session and starts the event controllers in a background
 * IO task. A trace section wraps the whole call and is closed in finally, even if a step throws.
 */
package ru.gardetra.sbis.login.utils

import android.app.Application

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.tracing.Trace

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.di.LoginSingletonComponent

/**
 * Логика инициализации компонента авторизации.
 */
@MainThread
class AuthInitializer {
    companion object {
        /**
         * Инициализация компонента авторизации.
         */
        @JvmStatic
        fun initialize(application: Application) {
            Trace.beginSection("AuthInitializer#initialize")
            try {
                // Обеспечим использование векторных drawable c помощью AppCompat
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
                val component = AuthPlugin.singletonComponent
                // Runs before the background task is scheduled, so host settings are in place
                // before any controller starts.
                component.hostInteractor.initHostSettings()
                // Контроллеры запускаются в фоне
                Completable.fromAction { initControllers(component) }
                    .subscribeOn(Schedulers.io())
                    .subscribe()

            } finally {
                Trace.endSection()
            }
        }

        private fun initControllers(component: LoginSingletonComponent) {
            // A failure here is swallowed so that token sync and the controllers still run; a
            // throw from any later line stops the remaining starts.
            runCatching { component.sessionInteractor.syncCurrentUserAccount() }
            component.sessionInteractor.syncToken()
            component.sessionStateController.start()
            component.unauthorizedEventController.start()
            component.authenticationEventController.start()
            component.restartAppController.start()
        }

        /**
         * Public entry that calls the private initControllers on the given companion.
         */
        fun `_access$initControllers`(companion: Companion, component: LoginSingletonComponent) = companion.initControllers(component)
    }

}
