/*
 * Runs the continue-click handler with a progress flag shown while it works, turns its failures
 * into error labels, and lets coroutine cancellation pass through.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import java.util.concurrent.CancellationException

/**
 * Выполняет [ContinueClickHandler], управляет состоянием прогресса, публикует ошибки.
 */
internal class ContinueProgressWrapper(
    private val executor: Executor,
    private val clickHandler: ContinueClickHandler
) {

    suspend operator fun invoke() {
        try {
            executor.dispatch(Msg.InProgress(true))
            clickHandler()
        } catch (ex: CancellationException) {
            // Rethrown so cancellation is not published as an error; the finally block still
            // clears progress.
            throw ex
        } catch (t: Throwable) {
            executor.publish(PhoneConfirmStore.Label.Error(t))
        } finally {
            executor.dispatch(Msg.InProgress(false))
        }
    }
}
