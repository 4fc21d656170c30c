package ru.gardetra.sbis.toolbox_decl.logging.screen_tracker

/**
 * Маркерный интерфейс для логирования событий переходов по экранам.
 * Таг используеться для однозначной идентифакции перехода между экранами.
 */
interface ScreenTrackerMarker {
    fun screenTag(): String

    /**
     * Empty by default; override only to log extra transition parameters.
     */
    fun screenParameters(): Map<String, Any> = emptyMap()
}
