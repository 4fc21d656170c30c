// Stand-in for the native core's DeviceIdentification: the device id the cloud knows this device by.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class DeviceIdentification internal constructor() {
    /** A stable id of this device, derived from what the app reported to the core. */
    fun deviceId(): String = java.util.UUID.nameUUIDFromBytes(
        ("device:" + (standin.core.Platform.values["deviceName"] ?: "") + (standin.core.Platform.values["packageName"] ?: "")).toByteArray()
    ).toString()

    companion object {
        private val service by lazy { DeviceIdentification() }

        @JvmStatic
        fun instance(): DeviceIdentification = service
    }
}
