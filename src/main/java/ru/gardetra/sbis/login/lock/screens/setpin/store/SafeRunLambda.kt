/*
 * Guards a suspend action: invoke runs it, lets cancellation escape, and turns any other throwable
 * into an error label on the executor followed by an empty-pin message.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import java.util.concurrent.CancellationException

/**
 * Выполняет [block]; при ошибке публикует её и сбрасывает введённый пин.
 */
internal class SafeRunLambda(
    private val block: suspend () -> Unit,
    private val executor: Executor
) {

    suspend operator fun invoke() {
        try {
            block()
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates rather than being reported as an
            // error.
            throw cancellation
        } catch (throwable: Throwable) {
            executor.publish(SetPinStore.Label.Error(throwable))
            executor.dispatch(Msg.OnPinChanged(""))
        }
    }
}
