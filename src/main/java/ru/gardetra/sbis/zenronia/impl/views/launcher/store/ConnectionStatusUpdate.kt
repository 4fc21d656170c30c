/*
 * Reads the connection flags from the client window model and dispatches one
 * UpdateStatusConnection event through the executor, so the store records the result.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

/**
 * Обновляет текущий статус соединения и записывает его в стейт.
 * @property dispatcher Диспетчер событий.
 */
internal class ConnectionStatusUpdate(
    private val dispatcher: LauncherExecutor
) {
    /**
     * Each call reads the model again, so the event reflects its state at that moment.
     */
    operator fun invoke() {
        dispatcher.dispatch(
            UpdateStatusConnection(
                isServerConnectionAvailable = if (dispatcher
                    .zenroNiaService
                    .clientWindowInterface
                    .model
                    .serverConnectionAvailable.not()
                ) {
                    // The server connection is reported unavailable.
                    false
                } else if (dispatcher
                    .zenroNiaService
                    .clientWindowInterface
                    .model
                    .magicNumber == null
                ) {
                    // The connection is available but magicNumber is missing.
                    false
                } else {
                    // Both checks passed, so the flag is sent as null.
                    null
                }
            )
        )
    }
}
