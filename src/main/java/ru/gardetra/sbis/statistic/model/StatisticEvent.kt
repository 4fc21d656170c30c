package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики приложения.
 *
 * @property functional функционал (модуль), к которому относится событие
 * @property context контекст события
 * @property action действие
 */
data class StatisticEvent(val functional: String, val context: String, val action: String)
