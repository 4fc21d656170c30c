/*
 * Turns the launcher store's startup actions and intents into work. Startup actions are re-sent
 * through executeIntent. Some intents publish a label or dispatch a message straight to the
 * reducer. Others launch coroutines in the executor's scope that run helper objects, each handed
 * this executor and so its zenroNiaService.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

/** Исполнитель.  */
internal class LauncherExecutor(
    internal val zenroNiaService: ZenroNiaService
) : CoroutineExecutor<
        LauncherStore.Intent,
        Action,
        LauncherStore.LauncherState,
        Message,
        LauncherStore.Label
        >() {

    override fun executeAction(action: Action, getState: () -> LauncherStore.LauncherState) = when (action) {
        // Startup loading reuses the LoadConnectionCode intent, so it starts the same two
        // coroutines as a later request would.
        GetConnectionCode -> executeIntent(LauncherStore.Intent.LoadConnectionCode, getState)
        // The status is seeded as false through GetStatusConnection, so the state shows no server
        // connection until a later true update.
        GetServerConnectionAvailable ->
            executeIntent(LauncherStore.Intent.GetStatusConnection(false), getState)
    }

    override fun executeIntent(intent: LauncherStore.Intent, getState: () -> LauncherStore.LauncherState) {
        when (intent) {
            is LauncherStore.Intent.ShareConnectionCodeClick -> {
                publish(LauncherStore.Label.ShareConnectionCodeClick)
            }
            is LauncherStore.Intent.LoadServerConnectionAvailable -> {
                scope.launch { ServerAvailabilityUpdate(this@LauncherExecutor)() }
            }
            is LauncherStore.Intent.LoadConnectionCode -> {
                // The two coroutines run independently, so neither waits for the other and either
                // may finish first.
                scope.launch { ConnectionCodeLoad(this@LauncherExecutor)() }
                scope.launch { ConnectionStatusUpdate(this@LauncherExecutor)() }
            }
            is LauncherStore.Intent.UpdateConnectionCodeClick -> {
                scope.launch {
                    // The click is only forwarded to the service here. No message is dispatched,
                    // so any new code must come back through GetNewCodeConnection.
                    zenroNiaService.userInteractionInterface.updateIdClicked()
                }
            }
            is LauncherStore.Intent.GetNewCodeConnection -> {
                dispatch(UpdateConnectionCode(intent.newCode))
            }
            is LauncherStore.Intent.GetStatusConnection -> {
                dispatch(UpdateStatusConnection(intent.isServerConnectionAvailable))
            }
        }
    }
}
