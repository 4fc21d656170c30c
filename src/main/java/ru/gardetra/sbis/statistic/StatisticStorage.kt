package ru.gardetra.sbis.statistic

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Хранилище событий статистики, принятых из очереди [StatisticServiceTyped].
 */
class StatisticStorage {

    private val stored = CopyOnWriteArrayList<Any?>()

    /** Принятые события, в порядке приёма. */
    val events: List<Any?> get() = stored

    /** Сохраняет событие. */
    fun put(event: Any?) {
        stored.add(event)
    }
}
