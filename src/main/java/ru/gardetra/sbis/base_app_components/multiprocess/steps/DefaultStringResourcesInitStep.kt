/*
 * Startup step that installs a global string resource provider which replaces two placeholders
 * with the ecosystem and application titles. The substitutions are built first, then wrapped into
 * a provider with issue detection disabled, and that provider is then made current.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.android_ext_decl.DefaultStringResourceProvider
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Стандартная инициализация провайдера строковых ресурсов с подстановкой названий экосистемы и приложения.
 *
 * @param applicationInfoProvider предоставляет информацию о вашем экосистеме/приложении.
 */
public class DefaultStringResourcesInitStep(
    private val applicationInfoProvider: ApplicationInfoProvider
) : ComplexAppDelegate.InitStep {

    override fun onCreate(app: MultiProcessApplication) {
        // The titles are read once here, so later changes in applicationInfoProvider do not reach
        // these substitutions.
        val stubbedTransformations = listOf(
            DefaultStringResourceProvider.SubstitutionStringTransformation(
                "%notranslates_ecos_name%",
                applicationInfoProvider.ecoSystemTitle
            ),
            DefaultStringResourceProvider.SubstitutionStringTransformation(
                "%notranslates_app_name%",
                applicationInfoProvider.applicationTitle
            )
        )
        val provider = DefaultStringResourceProvider(
            DefaultStringResourceProvider.DetektIssuesMode.Disabled,
            stubbedTransformations
        )
        // From here on, strings read through StringResourceProvider get the substitutions.
        StringResourceProvider.setCurrent(provider)
    }

}
