package ru.gardetra.sbis.logging.data

/**
 * Настройки логирования в том виде, в каком их показывает экран настроек.
 */
data class LoggingConfigLocal(
    val logLevelOption: LogLevelOption = LogLevelOption.DISABLED,
    val logDelayOption: LogDelayOption = LogDelayOption.IMMEDIATE,
    val logStorageIntervalOption: LogStorageIntervalOption = LogStorageIntervalOption.DAY,
    val logUploadWifiOnlyOption: Boolean = false,
    val logQueryPlan: Boolean = false,
    val logcatPrintEnabled: Boolean = false,
    val diagnosticOption: DiagnosticSettingsOption = DiagnosticSettingsOption.SEND_WITH_CONFIRMATION
)
