/*
 * Builds a new AuthAnalyticInfoManager on each call from AuthPlugin state: the login interface
 * provider, the toolbox feature cast to a nullable EventsTracker, and the crashlytics flag from
 * customization options.
 */
package ru.gardetra.sbis.login

import ru.gardetra.sbis.events_tracker.EventsTracker

import ru.gardetra.sbis.login.common.utils.AuthAnalyticInfoManager

/**
 * Фабрика для получения менеджера аналитики авторизации.
 * @see AuthAnalyticInfoManager
 */
internal object AuthAnalyticInfoManagerFactory : () -> AuthAnalyticInfoManager {
    override fun invoke(): AuthAnalyticInfoManager {
        return AuthAnalyticInfoManager(AuthPlugin.loginInterfaceProvider, AuthPlugin.toolboxFeatureProvider?.get() as EventsTracker?, AuthPlugin.customizationOptions.crashlyticsEnabled)
    }
}
