/*
 * Adapts the log-delivery collection provider to the generic list-service contract. The provider
 * itself serves as the collection, and each observer pairs a callback with the listener registered
 * on the provider. After setObserver, every provider change, plus one immediate call, pushes a
 * reversed copy of the packages to the callback. cancel unregisters that listener.
 */
package ru.gardetra.sbis.logging.log_packages.data

import ru.gardetra.sbis.crud3.data.CollectionEvent
import ru.gardetra.sbis.crud3.data.Crud3ServiceWrapper
import ru.gardetra.sbis.crud3.domain.Direction
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider

/**
 * Коллекция пакетов логов ядра для компонента списка: новые пакеты сверху, изменения приходят наблюдателю.
 */
internal class Crud3LogServiceWrapper(private val provider: LogCollectionProvider) : Crud3ServiceWrapper {

    private class Observer(val callback: (CollectionEvent) -> Unit) {
        var listener: (() -> Unit)? = null
    }

    override fun createPaginationAnchor(anchorId: Any?, direction: Direction): Any? = anchorId

    override fun createCollection(filter: Any?, anchor: Any?): Any = provider

    override fun createCollectionObserver(callback: (CollectionEvent) -> Unit): Any = Observer(callback)

    override fun setObserver(observer: Any, collection: Any) {
        observer as Observer
        // The list is read and reversed while locked on the list itself, so the callback gets a
        // snapshot with the last package first.
        val listener = { observer.callback(CollectionEvent.ItemsChanged(synchronized(provider.packages) { provider.packages.reversed() })) }
        observer.listener = listener
        provider.addListener(listener)
        // Called once at once so the callback has the current list before any change arrives.
        listener()
    }

    override fun cancel(observer: Any) {
        (observer as Observer).listener?.let(provider::removeListener)
    }
}
