package ru.gardetra.sbis.login.screens.invite.reg.store

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Функция, упрощающая работу с выставлением и снятием флага загрузки в состояние стора.
 * Ошибки [action], кроме отмены, публикуются как [PelreVioStore.Label.Error].
 */
internal fun Executor.dispatchProgress(
    action: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    try {
        // The flag is raised before the action runs, so the view shows progress for the whole
        // call.
        dispatch(Msg.InProgress(true))
        action()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not reported to the user as an error label.
        throw e
    } catch (e: Throwable) {
        publish(PelreVioStore.Label.Error(e))
    } finally {
        // This runs on success, on error and on cancellation, so the flag is always cleared.
        dispatch(Msg.InProgress(false))
    }
}
