package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель счетчика, содержащего только общее количество
 *
 * @param totalCount общее количество
 */
data class TotalCounterModel(
    val totalCount: Int
)
