package ru.gardetra.sbis.design.navigation.view.model

/**
 * Данные о счетчиках навигационного пункта.
 */
internal data class NavigationCounters(
    /** Идентификатор. */
    var name: String,
    /** Непрочитанное. */
    var unreadCounter: Int,
    /** Непросмотренное. */
    var unviewedCounter: Int,
    /** Всего. */
    var totalCounter: Int
)
