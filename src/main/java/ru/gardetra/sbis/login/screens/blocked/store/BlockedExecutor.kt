/*
 * Loads the app list once the store bootstraps. The `Initialize` action launches a coroutine in
 * the executor scope, which asks the repository for the apps. The result is dispatched as a
 * message; a failure is published as an error label.
 */
package ru.gardetra.sbis.login.screens.blocked.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository

internal class BlockedExecutor @Inject constructor(
    private val repository: BlockedRepository,
    executorContext: CoroutineContext
) : CoroutineExecutor<BlockedStore.OnBackClickedIntent, BlockedStore.Initialize, BlockedStore.State,
        BlockedStore.AppListLoadedMsg, BlockedStore.ErrorLabel>(executorContext) {

    override fun executeAction(action: BlockedStore.Initialize, getState: () -> BlockedStore.State) {
        scope.launch {

            try {
                // The repository moves the work to the IO dispatcher itself, so this scope can
                // stay on the UI context.
                val appList = repository.getAvailableAppsInfo()
                dispatch(BlockedStore.AppListLoadedMsg(appList))
            } catch (se: SbisException) {
                publish(BlockedStore.ErrorLabel(se.errorUserMessage))
            }
        }
    }
}
