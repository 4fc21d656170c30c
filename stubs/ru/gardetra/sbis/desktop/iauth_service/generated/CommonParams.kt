// Stand-in for the native core's CommonParams record (auth request parameters).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class CommonParams(var machineName: String? = null, var machineId: String? = null) {
    override fun toString(): String = "CommonParams{machineName=$machineName,machineId=$machineId}"
}
