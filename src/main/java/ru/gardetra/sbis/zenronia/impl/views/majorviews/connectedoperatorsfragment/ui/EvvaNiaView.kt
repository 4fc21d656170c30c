/*
 * Declares the MVI contract of the connected-operators view. The model holds only the operator
 * list.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator

/**
 * Events cover a back press, disabling all operators, disabling one operator by UUID, and a click
 * on an operator's data that carries a string id.
 */
internal interface EvvaNiaView :
    MviView<EvvaNiaView.EvvaNiaModel, EvvaNiaView.Event> {

    data class EvvaNiaModel(val listOperators: List<ConnectedOperator>)

    /** Прослушиваемые события */
    sealed interface Event {
        /**
         * The object events carry no data, so a single instance serves every dispatch.
         */
        data object OnBackPressedEvent : Event
        data object DisablingAllOperatorsEvent : Event

        /** Нажатие на данные подключённого оператора */
        @JvmInline
        value class ConnectedOperatorDataClickLEvent(val value: String) : Event

        /** отключение конкретного оператора */
        @JvmInline
        value class DisablingOperatorEvent(val uuid: UUID) : Event
    }

}
