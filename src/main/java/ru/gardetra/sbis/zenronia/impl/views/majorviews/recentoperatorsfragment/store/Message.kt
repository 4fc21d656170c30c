package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * Results the executor dispatches to the reducer; the load message carries the whole list.
 */
sealed interface Message {

    /**
     * Сообщение с загруженным списком для последних сессий
     * @param welriTecList - список с последними сессиями
     */
    @JvmInline
    value class LoadWelriTecListMessage(val welriTecList: List<RecentOperator>) : Message
}
