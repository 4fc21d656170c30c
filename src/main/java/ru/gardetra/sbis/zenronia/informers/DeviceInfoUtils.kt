/*
 * Gathers processor, memory, display and OS facts about the device. The sources are Build
 * constants, the Java runtime, /proc/cpuinfo and system services. Methods that take a Context
 * query the ActivityManager or the default display again on every call; nothing is cached.
 */
package ru.gardetra.sbis.zenronia.informers

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File
import java.math.BigDecimal
import java.nio.ByteOrder
import ru.gardetra.sbis.mobile.informers.generated.CpuArchitecture

/**
 * Сведения об устройстве для модуля "Информеры": процессор, память, экран и версия ОС.
 */
internal object DeviceInfoUtils {

    /**
     * Uses the first line that starts with "Hardware" or "model name" and keeps the trimmed text
     * after its colon. For example, "model name : X" gives "X". A read error or a missing line
     * falls back to Build.HARDWARE.
     */
    fun getNameCPU(): String =
        runCatching {
            File("/proc/cpuinfo").readLines()
                .firstOrNull { it.startsWith("Hardware") || it.startsWith("model name") }
                ?.substringAfter(':')?.trim()
        }.getOrNull() ?: Build.HARDWARE

    fun getNumberCoresCPU(): Int = Runtime.getRuntime().availableProcessors()

    fun getArchCPU(): CpuArchitecture {
        // Only the first supported ABI is checked. arm64-v8a gives ARMV8 and armeabi-v7a gives
        // ARMV7; plain x86 or an empty list gives UNKNOWN.
        val abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
        return when {
            abi.startsWith("arm64") -> CpuArchitecture.ARMV8
            abi.startsWith("armeabi") -> CpuArchitecture.ARMV7
            abi == "x86_64" -> CpuArchitecture.X86_64
            else -> CpuArchitecture.UNKNOWN
        }
    }

    fun isCPUBigEndian(): Boolean = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL

    fun getDeviceFWVersion(): String = Build.DISPLAY

    /**
     * MemoryInfo reports memory in bytes.
     */
    fun getRAMAvail(context: Context): Long = memoryInfo(context).availMem

    fun getRAMTotal(context: Context): Long = memoryInfo(context).totalMem

    fun getDisplayWidth(context: Context): Int = displayMetrics(context).widthPixels

    fun getDisplayHeight(context: Context): Int = displayMetrics(context).heightPixels

    fun getDisplayDPI(context: Context): Int = displayMetrics(context).densityDpi

    @Suppress("DEPRECATION")
    fun getDisplayRate(context: Context): BigDecimal =
        BigDecimal(windowManager(context).defaultDisplay.refreshRate.toDouble())

    fun getOSVersion(): String = Build.VERSION.RELEASE

    fun getApi(): Int = Build.VERSION.SDK_INT

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo =
        ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }

    @Suppress("DEPRECATION")
    private fun displayMetrics(context: Context): DisplayMetrics =
        DisplayMetrics().also { windowManager(context).defaultDisplay.getRealMetrics(it) }

    private fun windowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
