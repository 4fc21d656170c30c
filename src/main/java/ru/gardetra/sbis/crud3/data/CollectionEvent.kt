package ru.gardetra.sbis.crud3.data

import ru.gardetra.sbis.crud3.view.StubType

/** Событие наблюдаемой коллекции сервиса. */
sealed class CollectionEvent {

    /** Текущее содержимое коллекции. */
    class ItemsChanged(val items: List<Any?>) : CollectionEvent()

    /** Коллекцию не удалось получить. */
    class Failed(val stubType: StubType, val error: Throwable? = null) : CollectionEvent()
}
