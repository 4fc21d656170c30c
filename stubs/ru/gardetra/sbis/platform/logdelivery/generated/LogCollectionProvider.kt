// Stand-in for the native core's LogCollectionProvider: the core's log packages, held in memory.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogCollectionProvider internal constructor() {

    /** Пакеты логов, от старых к новым. */
    val packages: MutableList<LogPackageViewModel> = java.util.Collections.synchronizedList(mutableListOf())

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
