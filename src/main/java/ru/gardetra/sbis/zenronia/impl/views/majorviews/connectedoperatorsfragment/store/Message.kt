package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import java.util.UUID
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator

/**
 * Сообщения, которые будут приходить от [ExecutorImpl] к [StateReducer].
 *
 */
internal sealed interface Message {

    /**
     * Загрузка подключенных операторов. Если список пуст, надо закрывать фрагмент.
     *
     * @property evvaNia подключенные операторы.
     */
    @JvmInline
    value class LoadListOperatorsMessage(
        val evvaNia: List<ConnectedOperator>,
    ) : Message


    /**
     * Выбранный оператор на отключение.
     *
     * @property uuid id сессии.
     */
    @JvmInline
    value class SelectedOperatorDisable(
        val uuid: UUID,
    ) : Message
}
