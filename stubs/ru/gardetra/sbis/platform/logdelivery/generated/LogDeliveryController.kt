// Stand-in for the native core's LogDeliveryController: the core's log delivery.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogDeliveryController internal constructor() {


    companion object {
        private val service by lazy { LogDeliveryController() }

        @JvmStatic
        fun instance(): LogDeliveryController = service
    }
}
