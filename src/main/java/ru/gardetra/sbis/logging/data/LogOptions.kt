/*
 * Defines the choices shown on the logging settings screen, and LoggingConfigLocal stores one
 * choice from each enum. Each constant carries the string resource for its label. The storage
 * option also carries its length in days. Each constant copies the value of the mutable R.string
 * field at the moment the enum class first loads, so a later assignment to that field does not
 * reach it.
 */
package ru.gardetra.sbis.logging.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.logging.R

/**
 * Уровень логирования.
 */
enum class LogLevelOption(@StringRes val descriptionRes: Int) {
    /**
     * Constants run from DISABLED to DEBUG, so ordinals 0 to 4 and values() follow that order.
     */
    DISABLED(R.string.logging_settings_log_level_disabled),
    MINIMAL(R.string.logging_settings_log_level_minimal),
    STANDARD(R.string.logging_settings_log_level_standart),
    EXTENDED(R.string.logging_settings_log_level_extended),
    DEBUG(R.string.logging_settings_log_level_debug)
}

/**
 * Режим записи логов.
 */
enum class LogDelayOption(@StringRes val descriptionRes: Int) {
    IMMEDIATE(R.string.logging_settings_log_delay_immediate),
    DELAYED(R.string.logging_settings_log_delay_delayed)
}

/**
 * Срок хранения логов на устройстве.
 *
 * @property days число дней хранения
 */
enum class LogStorageIntervalOption(@StringRes val descriptionRes: Int, val days: Short) {
    /**
     * days is a Short: DAY gives 1, TWO_DAYS 2, THREE_DAYS 3 and WEEK 7.
     */
    DAY(R.string.logging_settings_log_storage_interval_day, 1),
    TWO_DAYS(R.string.logging_settings_log_storage_interval_two_days, 2),
    THREE_DAYS(R.string.logging_settings_log_storage_interval_three_days, 3),
    WEEK(R.string.logging_settings_log_storage_interval_week, 7)
}

/**
 * Что делать с диагностикой при отправке логов.
 */
enum class DiagnosticSettingsOption(@StringRes val descriptionRes: Int) {
    /**
     * The label for each option comes from its descriptionRes, and LoggingConfigLocal defaults to
     * SEND_WITH_CONFIRMATION.
     */
    SEND_WITHOUT_CONFIRMATION(R.string.logging_settings_diagnostic_settings_only_logs),
    SEND_WITH_CONFIRMATION(R.string.logging_settings_diagnostic_settings_full),
    SELECT_LOG_TO_SEND(R.string.logging_settings_diagnostic_settings_selective)
}
