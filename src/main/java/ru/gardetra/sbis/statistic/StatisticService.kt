package ru.gardetra.sbis.statistic

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticTraceTyped
import ru.gardetra.sbis.statistic.model.UserInfo
import statistics.StatisticEventSender

/**
 * Сервис статистики приложения: события и замеры пишутся в статистику ядра от имени текущего пользователя.
 */
object StatisticService {

    @Volatile
    private var userInfo: UserInfo? = null

    /** Задаёт пользователя событий; null - пользователь вышел. */
    @Suppress("UNUSED_PARAMETER")
    fun setUser(context: Context, userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    /** Отправляет событие. */
    fun report(event: StatisticEvent) {
        StatisticEventSender(Date(), event, userInfo, null).send()
    }

    /** Начинает замер; событие с длительностью отправится при [StatisticTraceTyped.stop]. */
    fun startTrace(event: StatisticEvent): StatisticTraceTyped =
        StatisticTraceTyped(event) { date, stoppedEvent, duration ->
            StatisticEventSender(date, stoppedEvent, userInfo, duration).send()
        }
}
