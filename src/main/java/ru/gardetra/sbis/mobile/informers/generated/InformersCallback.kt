package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
interface InformersCallback {

    val osInfo: OsInfo

    val displayInfo: DisplayInfo

    val deviceInfo: DeviceInfo

    val cpuInfo: CpuInfo
}
