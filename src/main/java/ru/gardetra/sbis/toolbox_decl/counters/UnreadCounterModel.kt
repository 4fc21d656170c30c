package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель счетчика, содержащего только количество непрочитанных
 *
 * @param unreadCount непрочитанное количество
 */
data class UnreadCounterModel(
    val unreadCount: Int
)
