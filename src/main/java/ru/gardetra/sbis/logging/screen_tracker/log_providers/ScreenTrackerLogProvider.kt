package ru.gardetra.sbis.logging.screen_tracker.log_providers

/** Шаблон строки лога о действии [action] на экране [screen]. */
interface ScreenTrackerLogProvider {

    fun getLogMessage(screen: Any, action: String): String
}
