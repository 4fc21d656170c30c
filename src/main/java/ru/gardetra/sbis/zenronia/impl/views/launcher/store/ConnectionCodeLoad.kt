package ru.gardetra.sbis.zenronia.impl.views.launcher.store

/**
 * Сохраняет в стейте актуальный код подключения.
 * @property dispatcher Диспетчер событий.
 */
internal class ConnectionCodeLoad(
    private val dispatcher: LauncherExecutor
) {
    /**
     * Reads magicNumber when called. A null value is sent on as a missing code.
     */
    operator fun invoke() {
        dispatcher.dispatch(
            LoadConnectionCode(
                code = dispatcher
                    .zenroNiaService
                    .clientWindowInterface
                    .model
                    .magicNumber
            )
        )
    }
}
