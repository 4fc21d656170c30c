package app.startup

import ru.gardetra.sbis.controller_utils.loading.StartupExposer

/**
 * Отправитель сигнала об этапе загрузки.
 */
class StartupSignalEmitter(
    private val message: String
) {
    /**
     * Suspends until mutableEvent accepts the message.
     */
    suspend fun emit() {
        StartupExposer.mutableEvent.emit(message)
    }
}
