/*
 * Startup step that activates AppMetrica analytics with the given API key and turns on automatic
 * activity tracking when the application is created.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.steps

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация сбора аналитики с помощью Yandex.Metrica.
 *
 * @param apiKey API-ключ приложения в AppMetrica
 *
 * @see AppMetrica
 */
public class DefaultYandexMetricaInitStep(
    private val apiKey: String
) : ComplexAppDelegate.InitStep {

    override fun onCreate(app: MultiProcessApplication) {
        // The config sets only the API key and leaves every other builder setting at its default.
        val yandexMetricaConfig = AppMetricaConfig
            .newConfigBuilder(apiKey)
            .build()
        AppMetrica.activate(app, yandexMetricaConfig)
        // Runs after activate, once the library is configured with the key.
        AppMetrica.enableActivityAutoTracking(app)
    }
}
