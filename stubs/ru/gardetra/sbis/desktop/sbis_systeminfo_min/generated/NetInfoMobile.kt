// Stand-in for the native core's NetInfoMobile record: one address of a network interface.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

@Keep
class NetInfoMobile(var name: String, var protocol: IpProtocolType, var address: String?) {
    override fun toString(): String = "NetInfoMobile{name=$name,protocol=$protocol,address=$address}"
}
