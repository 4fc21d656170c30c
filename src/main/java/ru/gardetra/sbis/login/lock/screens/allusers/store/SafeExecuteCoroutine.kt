package ru.gardetra.sbis.login.lock.screens.allusers.store

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException

/**
 * Выполняет suspend лямбду.
 * Если запущенная корутина завершается ошибкой, она отображается в виде [AllUsersStore.Label.Error].
 * Если корутина отменяется, то ошибка не отобразится.
 * В любом случае после выполнения публикуется [AllUsersStore.Label.HideProgress].
 */
internal suspend fun AllUsersStoreFactory.Executor.SafeExecuteCoroutine(
    block: suspend () -> Unit,
    getState: () -> AllUsersStore.State
) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: WrongPinCodeTokenException) {
        // State is read at failure time; exactly one user sets the flag.
        val isOneUserOnDevice = getState().users.size == 1
        publish(AllUsersStore.Label.ShowEntryErrorDialog(isOneUserOnDevice))
    } catch (e: Throwable) {
        publish(AllUsersStore.Label.Error(e))
    } finally {
        // Also runs on cancellation.
        publish(AllUsersStore.Label.HideProgress)
    }
}
