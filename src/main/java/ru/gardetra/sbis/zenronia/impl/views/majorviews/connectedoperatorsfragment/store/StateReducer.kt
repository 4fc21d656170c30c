package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редуктор преобразует текущее состояние в экземпляр [EvvaNiaState]
 * на основе пришедшего от [ExecutorImpl] сообщения ([Message]).
 */
internal class StateReducer : Reducer<
        EvvaNiaStore.EvvaNiaState,
        Message
        > {

    // Each message replaces only its own field. A new list keeps the earlier selected id even when
    // that session is no longer in it.
    override fun EvvaNiaStore.EvvaNiaState.reduce(msg: Message): EvvaNiaStore.EvvaNiaState =
        when (msg) {
            is Message.LoadListOperatorsMessage -> copy(
                listOperators = msg.evvaNia
            )
            is Message.SelectedOperatorDisable -> copy(
                selectedOperatorDisableId = msg.uuid
            )
        }
}
