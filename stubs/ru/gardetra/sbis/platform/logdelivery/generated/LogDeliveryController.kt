// Stand-in for the native core's LogDeliveryController: the core's log delivery (packages are delivered at once, nowhere).
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogDeliveryController internal constructor() {

    /** Собрать пакет логов и отправить его; пакет появляется в [LogCollectionProvider] доставленным. */
    fun sendLog(): LogPackageViewModel {
        val now = java.util.Date()
        val logPackage = LogPackageViewModel(java.util.UUID.randomUUID(), now.toString(), now).apply {
            status = DeliveryStatus.DELIVERED
            progress = 100
        }
        LogCollectionProvider.instance().addPackage(logPackage)
        return logPackage
    }


    companion object {
        private val service by lazy { LogDeliveryController() }

        @JvmStatic
        fun instance(): LogDeliveryController = service
    }
}
