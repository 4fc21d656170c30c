/*
 * Holds the factory methods for the logging graph's bindings. Each service method returns a new
 * implementation on every call. The interactor methods wrap whichever service instance the graph
 * passes in, so an interactor uses the same delivery or package service that the graph shares.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogDeliveryServiceImpl
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.domain.LogPackageServiceImpl
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.presentation.LoggingFeatureImpl
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Модуль компонента логов.
 */
class LoggingComponentModule {

    fun provideLoggingFeature(): LoggingFeature = LoggingFeatureImpl()

    fun provideLogPackageService(): LogPackageService = LogPackageServiceImpl()

    fun provideLogDeliveryService(): LogDeliveryService = LogDeliveryServiceImpl()

    /**
     * The interactor holds the service it is given rather than creating its own.
     */
    fun provideLogPackageInteractor(service: LogPackageService): LogPackageInteractor = LogPackageInteractor(service)

    fun provideLogDeliveryInteractor(service: LogDeliveryService): LogDeliveryInteractor = LogDeliveryInteractor(service)
}
