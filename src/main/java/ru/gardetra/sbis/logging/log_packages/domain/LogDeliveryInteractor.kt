/*
 * Wraps the logging actions in suspend calls over one LogDeliveryService: checking whether logging
 * is on, switching it, reading the config and writing a changed config. Each call builds a new
 * action around the service and invokes it at once.
 */
package ru.gardetra.sbis.logging.log_packages.domain

import logging.ApplyLoggingConfigAction
import logging.DisableLogAction
import logging.EnableLogAction
import logging.GetLoggingConfigAction
import logging.IsLogEnabledAction
import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Интерактор включения логов и их настроек.
 */
class LogDeliveryInteractor(private val service: LogDeliveryService) {

    suspend fun isLogEnabled(): Boolean = IsLogEnabledAction(service)()

    suspend fun setLogEnabled(enabled: Boolean) {
        // true runs the enable action and false the disable action; the current state is not
        // checked first.
        if (enabled) EnableLogAction(service)() else DisableLogAction(service)()
    }

    suspend fun getConfig(): LoggingConfigLocal = GetLoggingConfigAction(service)()

    /** Меняет переданные настройки, остальные берёт из текущих; отдаёт получившиеся настройки. */
    suspend fun updateConfig(
        logLevelOption: LogLevelOption? = null,
        logDelayOption: LogDelayOption? = null,
        logStorageIntervalOption: LogStorageIntervalOption? = null,
        logUploadWifiOnlyOption: Boolean? = null,
        logQueryPlan: Boolean? = null,
        logcatPrintEnabled: Boolean? = null,
        diagnosticOption: DiagnosticSettingsOption? = null
    ): LoggingConfigLocal {
        // The config is read afresh on every update, so arguments left null keep whatever value is
        // stored at this moment.
        val current = getConfig()
        // Example: passing only logQueryPlan = true copies the current config with that one field
        // changed, and the other six fields stay as read.
        val config = current.copy(
            logLevelOption = logLevelOption ?: current.logLevelOption,
            logDelayOption = logDelayOption ?: current.logDelayOption,
            logStorageIntervalOption = logStorageIntervalOption ?: current.logStorageIntervalOption,
            logUploadWifiOnlyOption = logUploadWifiOnlyOption ?: current.logUploadWifiOnlyOption,
            logQueryPlan = logQueryPlan ?: current.logQueryPlan,
            logcatPrintEnabled = logcatPrintEnabled ?: current.logcatPrintEnabled,
            diagnosticOption = diagnosticOption ?: current.diagnosticOption
        )
        // The merged config is applied before it is returned; if applying throws, the caller gets
        // the exception instead.
        ApplyLoggingConfigAction(config, service)()
        return config
    }
}
