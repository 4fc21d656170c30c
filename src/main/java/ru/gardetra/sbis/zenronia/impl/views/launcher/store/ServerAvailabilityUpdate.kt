/*
 * Copies the model's serverConnectionAvailable flag unchanged into the launcher state by
 * dispatching UpdateStatusConnection through the executor.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

/**
 * Задает текущий статус соединения с сервером.
 */
internal class ServerAvailabilityUpdate(
    private val dispatcher: LauncherExecutor
) {
    /**
     * Always dispatches a non-null Boolean, unlike ConnectionStatusUpdate, which can dispatch
     * null.
     */
    operator fun invoke() {
        dispatcher.dispatch(
            UpdateStatusConnection(
                isServerConnectionAvailable = dispatcher
                    .zenroNiaService
                    .clientWindowInterface
                    .model
                    .serverConnectionAvailable
            )
        )
    }
}
