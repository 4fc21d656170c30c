package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель счетчика, содержащего количество непрочитанных и общее количетсво
 *
 * @param unreadCount непрочитанное количество
 * @param totalCount общее количество
 * @param unseenCount непросмотренное количество
 */
data class UnreadAndTotalCounterModel(
    val unreadCount: Int,
    val totalCount: Int,
    val unseenCount: Int = 0
)
