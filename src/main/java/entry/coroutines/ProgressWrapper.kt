/*
 * Runs a suspend action with the store's progress flag on and turns any failure into an error
 * message and label instead of letting it escape; each exit path sets the flag back to false.
 */
package entry.coroutines

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.ExecDelegate

/**
 * Заключает в себе логику прогресстрекинга и обработки ошибок
 */
internal class ProgressWrapper(
    private val delegate: ExecDelegate,
    private val function: suspend () -> Unit
) {
    suspend operator fun invoke() {
        try {
            delegate.dispatch(EntryStoreFactory.Msg.InProgress(true))
            function.invoke()
        } catch (ce: CancellationException) {
            // Cancellation is rethrown, not reported as an error, so the coroutine still stops.
            delegate.dispatch(EntryStoreFactory.Msg.InProgress(false))
            throw ce
        } catch (e: Throwable) {
            try {
                delegate.dispatch(EntryStoreFactory.Msg.Error(e))
                delegate.publish(EntryStore.Label.Error(e))
                return
            } finally {
                // Runs even if reporting the error throws, so progress is still cleared.
                delegate.dispatch(EntryStoreFactory.Msg.InProgress(false))
            }
        }

        delegate.dispatch(EntryStoreFactory.Msg.InProgress(false))
    }
}
