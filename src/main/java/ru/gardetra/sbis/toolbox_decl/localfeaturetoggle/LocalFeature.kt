package ru.gardetra.sbis.toolbox_decl.localfeaturetoggle

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Сущность локальной фичи
 *
 * @param id - уникальный идентификатор
 * @param description - описание фичи
 * @param scope - контекст использования фичи
 * @param initialValue - начальное значение фичи
 */
data class LocalFeature(
    val id: Id,
    val description: SbisString,
    val scope: String,
    var initialValue: Boolean = false
) {
    /**
     * Класс уникального идентификатора
     */
    @JvmInline
    value class Id(val value: String)
}
