package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption

/**
 * Общий класс для отображения настроек логирования.
 *
 * @property isCurrent Выбрана ли настройка
 * @property optionName ресурс названия
 */
sealed class OptionVm(
    val isCurrent: Boolean,
    val optionName: Int
) {

    /**
     * Модель настройки "Интервал записи данных"
     *
     * @property isCurrent Выбрана ли настройка
     * @property option настройка хранения логов
     */
    class StorageInterval(
        isCurrent: Boolean,
        val option: LogStorageIntervalOption
    ) : OptionVm(isCurrent = isCurrent, optionName = option.descriptionRes)

    /**
     * Модель настройки "Уровень логирования"
     *
     * @property isCurrent Выбрана ли настройка
     * @property option настройка уровня логирования
     */
    class Level(
        isCurrent: Boolean,
        val option: LogLevelOption
    ) : OptionVm(isCurrent, optionName = option.descriptionRes)

    /**
     * Модель настройки "Задержка записи"
     *
     * @property isCurrent Выбрана ли настройка
     * @property option настройка задержки
     */
    class Delay(
        isCurrent: Boolean,
        val option: LogDelayOption
    ) : OptionVm(isCurrent, optionName = option.descriptionRes)

    /**
     * Модель настройки "Диагностические настройки"
     *
     * @property isCurrent Выбрана ли настройка
     * @property option настройка диагностики
     */
    class DiagnosticSettings(
        isCurrent: Boolean,
        val option: DiagnosticSettingsOption
    ) : OptionVm(isCurrent = isCurrent, optionName = option.descriptionRes)
}
