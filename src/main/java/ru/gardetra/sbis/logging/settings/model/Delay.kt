/*
 * Describes the write-delay settings category and expands it into one selectable row per delay
 * option.
 */
package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Модель настройки "Задержка записи"
 *
 * @property delayOption настройка задержки
 */
internal data class Delay(private val delayOption: LogDelayOption) : CategoryVm {

    override val categoryName: Int = R.string.logging_settings_delay_label
    /**
     * Reflects the option given at construction, not configLocal.
     */
    override val categoryValue: Int = delayOption.descriptionRes
    override val headerTitle: Int = R.string.logging_settings_header_title_writing_mode

    /**
     * Rows follow LogDelayOption declaration order; a row is current when its option equals
     * configLocal.logDelayOption.
     */
    override fun toChildVm(configLocal: LoggingConfigLocal): List<OptionVm> = LogDelayOption.entries.map { option ->
        OptionVm.Delay(
            isCurrent = configLocal.logDelayOption == option,
            option = option
        )
    }
}
