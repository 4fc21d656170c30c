/*
 * Reads the current connection code from the client window model and sends it to the reducer as
 * LoadConnectionCodeMessage, which also accepts null.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

/**
 * Инициатор загрузки кода подключения.
 */
internal class MagicNumberLoader(
    private val executor: CodeConnectionExecutor
) {
    suspend fun execute() {
        val magicNumber = executor.adminService.clientWindowInterface.model.magicNumber
        executor.dispatch(Message.LoadConnectionCodeMessage(magicNumber))
    }
}
