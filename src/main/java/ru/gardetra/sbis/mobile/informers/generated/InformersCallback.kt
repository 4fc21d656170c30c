/*
 * Contract for an object that supplies OS, display, device and CPU info;
 * InformersFacade.setInformersCallback passes it to native code.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
interface InformersCallback {

    fun getOsInfo(): OsInfo

    fun getDisplayInfo(): DisplayInfo

    fun getDeviceInfo(): DeviceInfo

    fun getCpuInfo(): CpuInfo
}
