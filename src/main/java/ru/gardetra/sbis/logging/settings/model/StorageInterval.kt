/*
 * Describes the storage-interval settings category, showing the chosen interval's description and
 * expanding into one row per LogStorageIntervalOption.
 */
package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Модель настройки "интервал записи данных"
 *
 * @property logStorageIntervalOption настройка хранения логов
 */
internal data class StorageInterval(private val logStorageIntervalOption: LogStorageIntervalOption) : CategoryVm {

    override val categoryName: Int = R.string.logging_settings_storage_interval_label
    /**
     * Taken from the constructor argument, independent of the configLocal later passed to
     * toChildVm.
     */
    override val categoryValue: Int = logStorageIntervalOption.descriptionRes
    override val headerTitle: Int = R.string.logging_settings_header_title_storage_interval

    /**
     * Rows keep enum declaration order; the entry equal to configLocal.logStorageIntervalOption is
     * flagged current.
     */
    override fun toChildVm(configLocal: LoggingConfigLocal): List<OptionVm> = LogStorageIntervalOption.entries.map { option ->
        OptionVm.StorageInterval(
            isCurrent = configLocal.logStorageIntervalOption == option,
            option = option
        )
    }
}
