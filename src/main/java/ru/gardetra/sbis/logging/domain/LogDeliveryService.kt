package ru.gardetra.sbis.logging.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.platform.logdelivery.generated.LogController
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис логирования: включение логов и их настройки в ядре.
 */
interface LogDeliveryService : Feature {

    /** Настройки логов в ядре. */
    val controller: LogController

    /** Те же операции, что у [controller], вне главного потока. */
    val api: Api

    /** Выключить логирование. */
    fun disableLog()

    fun disableLogCompletable(): Completable

    /** Задать уровень логов, остальные настройки не меняются. */
    fun updateLoggingConfig(logLevel: LogLevelOption): LoggingConfigLocal

    fun updateLoggingConfigSingle(logLevel: LogLevelOption): Single<LoggingConfigLocal>

    suspend fun getLoggingConfig(): LoggingConfigLocal

    /** Задать все настройки логов; флаги, переданные как null, не меняются. */
    suspend fun updateLoggingConfig(
        logLevel: LogLevelOption,
        logDelay: LogDelayOption,
        storageInterval: LogStorageIntervalOption,
        isInternalCrash: Boolean?,
        isCrash: Boolean?,
        diagnosticSettings: DiagnosticSettingsOption,
        eventsContact: Boolean?
    ): LoggingConfigLocal

    /** Операции с логами ядра для корутин. */
    interface Api {
        suspend fun isLogEnabled(): Boolean
        suspend fun enableLog()
        suspend fun disableLog()
        suspend fun setConfig(config: ru.gardetra.sbis.platform.logdelivery.generated.Config)
    }
}
