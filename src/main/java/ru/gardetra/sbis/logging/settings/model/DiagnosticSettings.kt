/*
 * Describes the diagnostic settings category and expands it into one row per
 * DiagnosticSettingsOption, marking the configured one as current.
 */
package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Модель настройки "Диагностические настройки"
 *
 * @property diagnosticSettingsOption настройка диагностики
 */
internal data class DiagnosticSettings(private val diagnosticSettingsOption: DiagnosticSettingsOption) : CategoryVm {

    /**
     * The category label reuses the header title resource, so both show the same text.
     */
    override val categoryName: Int = R.string.logging_settings_header_title_diagnostic_settings
    override val categoryValue: Int = diagnosticSettingsOption.descriptionRes
    override val headerTitle: Int = R.string.logging_settings_header_title_diagnostic_settings

    override fun toChildVm(configLocal: LoggingConfigLocal): List<OptionVm> {
        // Rows follow enum declaration order; isCurrent compares each entry with
        // configLocal.diagnosticOption.
        return DiagnosticSettingsOption.entries.map { option ->
            OptionVm.DiagnosticSettings(
                isCurrent = configLocal.diagnosticOption == option,
                option = option
            )
        }
    }
}
