package ru.gardetra.sbis.statistic.model

import java.util.Date

/**
 * Замер длительности функции: [stop] пишет [event] с временем от старта до остановки.
 */
class StatisticTraceTyped internal constructor(
    private val event: StatisticEvent,
    private val onStop: (date: Date, event: StatisticEvent, duration: Long) -> Unit
) {
    private val startDate = Date()
    private val startNanos = System.nanoTime()
    private var stopped = false

    /** Останавливает замер и отправляет событие (один раз). */
    fun stop() {
        if (stopped) return
        stopped = true
        onStop(startDate, event, (System.nanoTime() - startNanos) / 1_000_000)
    }
}
