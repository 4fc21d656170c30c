package ru.gardetra.sbis.list.view.container

/**
 * Что показывает контейнер списка; [timeDelayBeforeShowMs] — задержка показа состояния после списка, чтобы
 * короткая загрузка не мигала.
 */
enum class State(val timeDelayBeforeShowMs: Long) {
    /** Список с данными. */
    LIST(0L),

    /** Содержимое, которое задаёт сам сервис (заглушка, индикатор). */
    CUSTOM_SERVICE(300L)
}
