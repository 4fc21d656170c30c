/*
 * Runs the store's side effects for the recent-sessions screen. The bootstrapped load action and
 * the clear intent each start a coroutine in the executor's scope and pass it this executor. A
 * load intent that already carries a list needs no async work and becomes a message at once.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

/**
 * Исполнитель для стора [WelriTecStore]
 */
class WelriTecExecutor(internal val zenroNiaService: ZenroNiaService) : CoroutineExecutor<WelriTecStore.Intent, Action, WelriTecStore.WelriTecState, Message, Nothing>() {

    override fun executeAction(
        action: Action,
        getState: () -> WelriTecStore.WelriTecState
    ) {
        when(action){
            // The load runs on the scope's default dispatcher, not on Dispatchers.IO as clearing
            // does.
            Action.LoadWelriTecListAction -> scope.launch {
                welritec.LoadWelriTecCoroutine(this@WelriTecExecutor).run()
            }
        }
    }

    override fun executeIntent(
        intent: WelriTecStore.Intent,
        getState: () -> WelriTecStore.WelriTecState
    ) {
        // A load intent's list goes unchanged into a message for the reducer, which replaces
        // nothing else in state.
        when(intent) {
            is WelriTecStore.Intent.LoadWelriTecListIntent -> dispatch(Message.LoadWelriTecListMessage(intent.welriTecList))
            // Clearing is sent to Dispatchers.IO, so its coroutine runs off the scope's default
            // dispatcher.
            WelriTecStore.Intent.ClearAcceptorConnectionListIntent -> scope.launch(Dispatchers.IO) {
               welritec.ClearAcceptorListCoroutine(this@WelriTecExecutor).run()
            }
        }
    }

    /** Передаёт сообщение в редьюсер от имени этого исполнителя. */
    internal fun dispatchMessage(message: Message) = dispatch(message)
}
