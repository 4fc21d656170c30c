package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Стандартная инициализация провайдера строковых ресурсов.
 *
 * @see DefaultStringResourcesInitStep
 */
public fun StringResourcesInitStep(
    applicationInfoProvider: ApplicationInfoProvider
): ComplexAppDelegate.InitStep = DefaultStringResourcesInitStep(applicationInfoProvider)
