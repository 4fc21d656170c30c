// Stand-in for the native core's DeviceFeature record.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class DeviceFeature(var isMobile: Boolean = true, var isTrusted: Boolean = false) {
    override fun toString(): String = "DeviceFeature{isMobile=$isMobile,isTrusted=$isTrusted}"
}
