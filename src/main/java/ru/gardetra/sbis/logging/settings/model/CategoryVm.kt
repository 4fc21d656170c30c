package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Категория настроек логов: строка на корневом экране и список вариантов внутри.
 */
interface CategoryVm {
    val categoryName: Int
    val categoryValue: Int
    val headerTitle: Int

    fun toChildVm(configLocal: LoggingConfigLocal): List<OptionVm>
}
