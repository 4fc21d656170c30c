/*
 * Declares what the logging module's dependency graph exposes: the feature API, the app's
 * dependency object, the package and delivery services with their interactors, and a builder for
 * the settings subcomponent. The nested Builder receives a LoggingDependency and an application
 * Context before build. LoggingComponentInitializer calls the two setters and then build.
 */
package ru.gardetra.sbis.logging

import android.content.Context
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Компонент модуля логов.
 */
interface LoggingComponent {

    fun getLoggingFeature(): LoggingFeature

    fun getLoggingDependency(): LoggingDependency

    fun logPackageService(): LogPackageService

    fun logDeliveryService(): LogDeliveryService

    fun logPackageInteractor(): LogPackageInteractor

    fun logDeliveryInteractor(): LogDeliveryInteractor

    fun logSettingsComponentBuilder(): LogSettingsComponent.Builder

    /**
     * Setters return the Builder so calls can be chained, as LoggingComponentInitializer does.
     */
    interface Builder {
        fun loggingDependency(dependency: LoggingDependency): Builder
        fun appContext(context: Context): Builder
        fun build(): LoggingComponent
    }
}
