// Stand-in for mvikotlin 3.x's CoroutineExecutor API (state getter passed to executeIntent/executeAction); only 4.x is served.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * [Executor] на корутинах: наследник переопределяет [executeIntent] и [executeAction],
 * отправляет сообщения через [dispatch], события через [publish], запускает работу в [scope]
 * (открыты: приложение вызывает их из вынесенных лямбд и функций-расширений).
 */
open class CoroutineExecutor<in Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main
) : Executor<Intent, Action, State, Message, Label> {

    private var callbacks: Executor.Callbacks<State, Message, Action, Label>? = null
    private val getState: () -> State = { checkNotNull(callbacks) { "Executor is not initialized" }.state }

    val scope: CoroutineScope = CoroutineScope(mainContext)

    final override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks = callbacks
    }

    final override fun executeIntent(intent: Intent) = executeIntent(intent, getState)

    open fun executeIntent(intent: Intent, getState: () -> State) = Unit

    final override fun executeAction(action: Action) = executeAction(action, getState)

    open fun executeAction(action: Action, getState: () -> State) = Unit

    override fun dispose() {
        scope.cancel()
    }

    fun dispatch(message: Message) {
        callbacks?.onMessage(message)
    }

    fun publish(label: Label) {
        callbacks?.onLabel(label)
    }

    fun forward(action: Action) {
        callbacks?.onAction(action)
    }
}
