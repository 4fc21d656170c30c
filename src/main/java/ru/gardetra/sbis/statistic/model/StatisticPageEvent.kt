package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики страницы: записываемое событие и код страницы.
 */
class StatisticPageEvent(val logEvent: String, val page: String)
