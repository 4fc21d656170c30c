// Stand-in for the native core's LogCollectionProvider: the core's log packages, held in memory.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogCollectionProvider internal constructor() {

    /** Пакеты логов, от старых к новым. */
    val packages: MutableList<LogPackageViewModel> = java.util.Collections.synchronizedList(mutableListOf())

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    /** Удалить пакет [id]. */
    fun removePackage(id: java.util.UUID) {
        if (packages.removeAll { it.id == id }) notifyChanged()
    }

    /** Добавить собранный пакет. */
    fun addPackage(logPackage: LogPackageViewModel) {
        packages.add(logPackage)
        notifyChanged()
    }

    /** Подписка на изменения списка пакетов. */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    private fun notifyChanged() = listeners.forEach { it() }

    /** Общий размер неотправленных пакетов, в байтах. */
    fun getTotalSize(): String =
        synchronized(packages) { packages.filter { it.status != DeliveryStatus.DELIVERED }.sumOf { it.size.toLongOrNull() ?: 0L } }
            .let { "$it B" }

    companion object {
        private val service by lazy { LogCollectionProvider() }

        @JvmStatic
        fun instance(): LogCollectionProvider = service
    }
}
