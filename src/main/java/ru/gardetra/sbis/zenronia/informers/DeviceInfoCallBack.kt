/*
 * Answers each InformersCallback request by building a new value object from fresh DeviceInfoUtils
 * calls, so nothing is cached and each call reads the current state again. The stored Context is
 * used only by the RAM and display getters; the CPU and OS getters don't touch it. Endianness
 * comes from a single boolean check, so any result other than big is reported as LITTLE.
 */
package ru.gardetra.sbis.zenronia.informers

import android.content.Context
import ru.gardetra.sbis.mobile.informers.generated.CpuEndianness
import ru.gardetra.sbis.mobile.informers.generated.CpuInfo
import ru.gardetra.sbis.mobile.informers.generated.DeviceInfo
import ru.gardetra.sbis.mobile.informers.generated.DisplayInfo
import ru.gardetra.sbis.mobile.informers.generated.DisplayProperties
import ru.gardetra.sbis.mobile.informers.generated.InformersCallback
import ru.gardetra.sbis.mobile.informers.generated.OsInfo

/**
 * Базовая реализация колбека сбора информации об устройстве для модуля "Информеры".
 * Переопределенные же методы используют DeviceInfoUtils.
 */
internal class DeviceInfoCallBack(val context: Context) : InformersCallback {
    /** @SelfDocumented */
    override fun getCpuInfo(): CpuInfo = CpuInfo(
        DeviceInfoUtils.getNameCPU(), DeviceInfoUtils.getNumberCoresCPU(),
        DeviceInfoUtils.getArchCPU(),
        if (DeviceInfoUtils.isCPUBigEndian()) CpuEndianness.BIG else CpuEndianness.LITTLE
    )

    /** @SelfDocumented */
    override fun getDeviceInfo() = DeviceInfo(
        DeviceInfoUtils.getManufacturer(), DeviceInfoUtils.getModel(),
        DeviceInfoUtils.getDeviceFWVersion(), DeviceInfoUtils.getRAMAvail(context),
        DeviceInfoUtils.getRAMTotal(context)
    )

    /** @SelfDocumented */
    override fun getDisplayInfo(): DisplayInfo {
        // Width, height, DPI and rate are all read through the same Context, so they describe one
        // display at the moment of the call.
        val display = DisplayProperties(
            DeviceInfoUtils.getDisplayWidth(context), DeviceInfoUtils.getDisplayHeight(context),
            DeviceInfoUtils.getDisplayDPI(context), DeviceInfoUtils.getDisplayRate(context)
        )
        // The list always holds exactly this one display, even though DisplayInfo takes a list.
        return DisplayInfo(arrayListOf(display))
    }

    /** @SelfDocumented */
    override fun getOsInfo() = OsInfo(DeviceInfoUtils.getOSVersion(), DeviceInfoUtils.getApi())

}
