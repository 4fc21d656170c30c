package ru.gardetra.sbis.list.base.data

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/** Обёртка над сервисом наблюдаемых коллекций для [ObservableCollectionRepository]. */
interface ObservableCollectionWrapper<COLLECTION_VIEW_MODEL, ITEM, FILTER> {

    /** Создать коллекцию по фильтру первой страницы; изменения приходят в [callback]. */
    fun createCollection(provider: FilterAndPageProvider<FILTER>, callback: CollectionObserverCallback<ITEM>): COLLECTION_VIEW_MODEL

    /** Догрузить следующую страницу созданной коллекции. */
    fun next(collection: COLLECTION_VIEW_MODEL, provider: FilterAndPageProvider<FILTER>)
}
