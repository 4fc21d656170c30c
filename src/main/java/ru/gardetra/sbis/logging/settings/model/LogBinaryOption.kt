package ru.gardetra.sbis.logging.settings.model

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Логические настройки логирования
 *
 * @property title Заголовок настройки
 * @property value Значение настройки
 * @property onChange Лямбда, которая вызывается в случае изменения значения
 */
data class LogBinaryOption(
    val title: SbisString,
    val value: Boolean,
    val onChange: (Boolean) -> Unit
)
