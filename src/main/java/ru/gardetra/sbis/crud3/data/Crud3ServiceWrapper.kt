package ru.gardetra.sbis.crud3.data

import ru.gardetra.sbis.crud3.domain.Direction

/**
 * Обёртка над сервисом коллекции: создаёт коллекцию по фильтру и якорю страницы и сообщает об её изменениях
 * наблюдателю.
 */
interface Crud3ServiceWrapper {

    /** Якорь страницы, с которой начинается коллекция. */
    fun createPaginationAnchor(anchorId: Any?, direction: Direction): Any?

    /** Коллекция сервиса по фильтру [filter] от якоря [anchor]. */
    fun createCollection(filter: Any?, anchor: Any?): Any

    /** Наблюдатель коллекции, передающий её события в [callback]. */
    fun createCollectionObserver(callback: (CollectionEvent) -> Unit): Any

    /** Начать наблюдение [observer] за [collection]; текущее содержимое приходит сразу. */
    fun setObserver(observer: Any, collection: Any)

    /** Прекратить наблюдение [observer]. */
    fun cancel(observer: Any)
}
