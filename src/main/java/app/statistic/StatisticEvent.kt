package app.statistic

import ru.gardetra.sbis.statistic.model.UserInfo

/**
 * Событие очереди статистики: данные события, пользователь и время события (мс).
 */
data class StatisticEvent(val payload: Any?, val userInfo: UserInfo?, val eventTime: Long)
