/*
 * Converts logging settings between the settings-screen form and the core Config, field by field.
 * Level options map one-to-one onto core levels. Delay, storage period and diagnostic options
 * reduce to the core's writing mode, day count and diagnostic mode, and the three flags copy
 * straight across. The log delivery service reads with toPresentation and writes back with
 * toController, so the two directions must stay symmetric.
 */
package ru.gardetra.sbis.logging.domain

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.logdelivery.generated.Config
import ru.gardetra.sbis.platform.logdelivery.generated.DiagnosticMode
import ru.gardetra.sbis.platform.logdelivery.generated.WritingMode

/**
 * Перевод настроек логов между видом экрана настроек и видом ядра.
 */
object LoggingConfigMapper {

    fun toController(local: LoggingConfigLocal): Config = Config(
        logLevel = when (local.logLevelOption) {
            // Each option maps to one core level, from MINIMAL as ERROR up to DEBUG as DEBUG.
            LogLevelOption.DISABLED -> LogLevel.DISABLED
            LogLevelOption.MINIMAL -> LogLevel.ERROR
            LogLevelOption.STANDARD -> LogLevel.WARNING
            LogLevelOption.EXTENDED -> LogLevel.INFO
            LogLevelOption.DEBUG -> LogLevel.DEBUG
        },
        writingMode = if (local.logDelayOption == LogDelayOption.DELAYED) WritingMode.BUFFERED else WritingMode.IMMEDIATE,
        holdPeriodDays = local.logStorageIntervalOption.days,
        uploadWifiOnly = local.logUploadWifiOnlyOption,
        logQueryPlan = local.logQueryPlan,
        useSystemLog = local.logcatPrintEnabled,
        diagnosticMode = if (local.diagnosticOption == DiagnosticSettingsOption.SEND_WITHOUT_CONFIRMATION) {
            DiagnosticMode.LOGS_ONLY
        } else {
            DiagnosticMode.FULL
        }
    )

    /**
     * Обратный перевод. Выборочная отправка в ядре не хранится: полная диагностика читается как отправка с
     * подтверждением.
     */
    fun toPresentation(config: Config): LoggingConfigLocal = LoggingConfigLocal(
        logLevelOption = when (config.logLevel) {
            LogLevel.DISABLED -> LogLevelOption.DISABLED
            LogLevel.ERROR -> LogLevelOption.MINIMAL
            LogLevel.WARNING -> LogLevelOption.STANDARD
            LogLevel.INFO -> LogLevelOption.EXTENDED
            LogLevel.DEBUG -> LogLevelOption.DEBUG
        },
        logDelayOption = if (config.writingMode == WritingMode.BUFFERED) LogDelayOption.DELAYED else LogDelayOption.IMMEDIATE,
        logStorageIntervalOption = LogStorageIntervalOption.entries.firstOrNull { it.days == config.holdPeriodDays }
            ?: LogStorageIntervalOption.DAY,
        logUploadWifiOnlyOption = config.uploadWifiOnly,
        logQueryPlan = config.logQueryPlan,
        logcatPrintEnabled = config.useSystemLog,
        diagnosticOption = if (config.diagnosticMode == DiagnosticMode.LOGS_ONLY) {
            DiagnosticSettingsOption.SEND_WITHOUT_CONFIRMATION
        } else {
            DiagnosticSettingsOption.SEND_WITH_CONFIRMATION
        }
    )
}
