/*
 * Describes the logging-level category and builds its selectable rows from a fixed list of four
 * levels.
 */
package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Модель настройки "Уровень логирования"
 *
 * @property levelOption настройка уровня логирования
 */
internal class Level(levelOption: LogLevelOption) : CategoryVm {

    override val categoryName: Int = R.string.logging_settings_level_label
    override val categoryValue: Int = levelOption.descriptionRes
    override val headerTitle: Int = R.string.logging_settings_header_title_level

    /**
     * Unlike the other categories, this lists named levels in the given order instead of all
     * entries, so any LogLevelOption outside these four gets no row and, if configured, leaves
     * every row unmarked.
     */
    override fun toChildVm(configLocal: LoggingConfigLocal): List<OptionVm> =
        arrayOf(
            LogLevelOption.MINIMAL,
            LogLevelOption.STANDARD,
            LogLevelOption.EXTENDED,
            LogLevelOption.DEBUG
        ).map { option ->
            OptionVm.Level(
                isCurrent = configLocal.logLevelOption == option,
                option = option
            )
        }
}
