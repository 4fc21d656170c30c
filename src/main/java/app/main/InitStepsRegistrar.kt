/*
 * Appends startup init steps to the caller's list in this order: build info, metrics, debug log,
 * then string resources; existing entries stay.
 */
package app.main

import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.steps.StringResourcesInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.steps.YandexMetricaInitStep
import ru.gardetra.sbis.zenronia.AppPlugin

@Suppress("PrivatePropertyName")
internal val InitStepsRegistrar = { initSteps: MutableList<ComplexAppDelegate.InitStep> ->
    initSteps += BuildInfoInitStep()
    initSteps += YandexMetricaInitStep("<APPMETRICA_API_KEY>")
    initSteps += DebugLogInitStep()
    initSteps += StringResourcesInitStep(AppPlugin.appInfoProvider)
}
