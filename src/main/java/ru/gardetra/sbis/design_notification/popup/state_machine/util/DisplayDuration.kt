package ru.gardetra.sbis.design_notification.popup.state_machine.util

/** Длительность показа уведомления [millis]. */
enum class DisplayDuration(val millis: Long) {
    SHORT(2000L),
    LONG(3500L);

    companion object {
        /** Длительность по длительности тоста (0 - короткий, иначе - длинный). */
        fun fromToastDuration(duration: Int): DisplayDuration = if (duration == 0) SHORT else LONG
    }
}
