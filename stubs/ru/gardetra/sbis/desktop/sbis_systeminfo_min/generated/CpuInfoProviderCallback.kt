// Stand-in for the native core's CpuInfoProviderCallback: the app implements it and hands it to the core.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

@Keep
interface CpuInfoProviderCallback {
    fun getCpuInfo(): String

    fun getCpuArchitecture(): String
}
