package ru.gardetra.sbis.common.util.statemachine

/** Событие, которое получает текущее состояние машины. */
interface SessionEvent

/** Состояние машины: узнаёт, что стало текущим, и обрабатывает события. */
abstract class SessionState {

    /** Машина, которой принадлежит состояние; задаётся при установке. */
    var stateMachine: StateMachineImpl? = null
        internal set

    /** Вызывается, когда состояние стало текущим. */
    open fun onAfterSet() = Unit

    /** Обработка события в этом состоянии. */
    open fun onEvent(event: SessionEvent?) = Unit
}

/** Машина состояний: хранит текущее состояние и передаёт ему события. */
open class StateMachineImpl {

    var currentState: SessionState? = null
        private set

    fun setState(state: SessionState) {
        state.stateMachine = this
        currentState = state
        state.onAfterSet()
    }

    fun invokeEvent(event: SessionEvent?) {
        currentState?.onEvent(event)
    }
}
