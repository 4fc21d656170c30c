/*
 * Implements the log delivery service on the core LogController, offering blocking calls, Rx
 * wrappers and suspend functions. Every config update reads the controller's current config,
 * converts it to the settings form and overwrites the chosen fields with copy. It then passes the
 * result to apply, which switches logging on or off by level and writes the config back. The
 * suspend variants run controller work on Dispatchers.IO, while the blocking and Rx ones run on
 * the calling or subscribing thread.
 */
package ru.gardetra.sbis.logging.domain

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.platform.logdelivery.generated.Config
import ru.gardetra.sbis.platform.logdelivery.generated.LogController

/**
 * [LogDeliveryService] на [LogController] ядра.
 */
internal class LogDeliveryServiceImpl(
    override val controller: LogController = LogController.instance()
) : LogDeliveryService {

    /**
     * Each call switches to Dispatchers.IO and returns the controller's result, so coroutine
     * callers on the main thread do not block on it.
     */
    override val api: LogDeliveryService.Api = object : LogDeliveryService.Api {
        override suspend fun isLogEnabled(): Boolean = withContext(Dispatchers.IO) { controller.isLogEnabled() }
        override suspend fun enableLog() = withContext(Dispatchers.IO) { controller.enableLog() }
        override suspend fun disableLog() = withContext(Dispatchers.IO) { controller.disableLog() }
        override suspend fun setConfig(config: Config) = withContext(Dispatchers.IO) { controller.setConfig(config) }
    }

    override fun disableLog() = controller.disableLog()

    override fun disableLogCompletable(): Completable = Completable.fromAction(::disableLog)

    /**
     * This is a read-modify-write: only the level changes. For example, a buffered writing mode
     * read back as DELAYED is written as buffered again.
     */
    override fun updateLoggingConfig(logLevel: LogLevelOption): LoggingConfigLocal =
        apply(LoggingConfigMapper.toPresentation(controller.getConfig()).copy(logLevelOption = logLevel))

    override fun updateLoggingConfigSingle(logLevel: LogLevelOption): Single<LoggingConfigLocal> =
        Single.fromCallable { updateLoggingConfig(logLevel) }

    override suspend fun getLoggingConfig(): LoggingConfigLocal =
        withContext(Dispatchers.IO) { LoggingConfigMapper.toPresentation(controller.getConfig()) }

    override suspend fun updateLoggingConfig(
        logLevel: LogLevelOption,
        logDelay: LogDelayOption,
        storageInterval: LogStorageIntervalOption,
        isInternalCrash: Boolean?,
        isCrash: Boolean?,
        diagnosticSettings: DiagnosticSettingsOption,
        eventsContact: Boolean?
    ): LoggingConfigLocal = withContext(Dispatchers.IO) {
        // All four options replace the values read from the controller, and every other field
        // keeps its current value.
        apply(
            LoggingConfigMapper.toPresentation(controller.getConfig()).copy(
                logLevelOption = logLevel,
                logDelayOption = logDelay,
                logStorageIntervalOption = storageInterval,
                diagnosticOption = diagnosticSettings
            )
        )
    }

    /** Включает или выключает логи по уровню и отдаёт настройки ядру. */
    private fun apply(config: LoggingConfigLocal): LoggingConfigLocal {
        // DISABLED is the only level that turns logging off. The on/off switch comes before
        // setConfig, so the config is written after the core's enabled state already matches the
        // level.
        if (config.logLevelOption == LogLevelOption.DISABLED) controller.disableLog() else controller.enableLog()
        controller.setConfig(LoggingConfigMapper.toController(config))
        return config
    }
}
