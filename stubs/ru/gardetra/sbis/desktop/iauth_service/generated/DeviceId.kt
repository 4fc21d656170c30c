// Stand-in for the native core's DeviceId record.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class DeviceId(var type: String = "", var value: String = "") {
    override fun toString(): String = "DeviceId{type=$type,value=$value}"
}
