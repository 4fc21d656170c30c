package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация сбора аналитики.
 *
 * @see DefaultYandexMetricaInitStep
 */
public fun YandexMetricaInitStep(apiKey: String): ComplexAppDelegate.InitStep = DefaultYandexMetricaInitStep(apiKey)
