// Stand-in for the native core's IpProtocolType enum (its library can't be had here).
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

@Keep
enum class IpProtocolType {
    UNKNOWN,
    V_4,
    V_6
}
