/*
 * Builds a LoggingComponent from the given dependency, using the Application as the app context.
 */
package ru.gardetra.sbis.logging

import android.app.Application

/**
 * Создаёт [LoggingComponent] для приложения.
 */
class LoggingComponentInitializer(
    private val dependency: LoggingDependency,
    private val application: Application
) {
    /**
     * Creates a new component on every call, and the callers decide whether to keep it.
     */
    fun createComponent(): LoggingComponent =
        DaggerLoggingComponent.builder()
            .loggingDependency(dependency)
            .appContext(application)
            .build()
}
