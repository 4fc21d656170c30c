/*
 * Maps a numeric memory-pressure level to a Fresco MemoryTrimType and asks the registry to trim
 * with it. Only levels 10, 15, 60 and 80 trigger a trim, and any other level does nothing. For 15,
 * 60 and 80 a warning is logged before trimming, with the JVM heap figures and the registry's
 * trimmable count, so the log shows the state before any release.
 */
package ru.gardetra.sbis.frescoutils

import com.facebook.common.memory.MemoryTrimType
import timber.log.Timber

class FrescoMemoryTrimmer(private val registry: FrescoMemoryRegistry) {

    /**
     * Обрабатываем заполнение оперативной памяти устройства.
     * В зависимости от уровня заполнения памяти будет производится освобождение ресурсов.
     *
     * @param level Уровень заполнения оперативной памяти.
     */
    fun onTrimMemory(level: Int) {
        when (level) {
            10 -> registry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground)
            15 -> {
                Timber.w("Fresco.MemWarn: level - %s; App used memory : %s; trimmableCount : %d",
                        level.toString(), describeMemory(), registry.trimmableItemCount)
                registry.trim(MemoryTrimType.OnSystemMemoryCriticallyLowWhileAppInForeground)
            }
            // Levels 60 and 80 share one trim type, so the registry gets the same request for
            // both.
            60, 80 -> {
                Timber.w("Fresco.MemWarn: level - %s; App used memory : %s; trimmableCount : %d",
                        level.toString(), describeMemory(), registry.trimmableItemCount)
                registry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity)
            }
        }
    }

    companion object {
        /**
         * Used memory is total minus free: for example, total 256 MB and free 64 MB give 192 MB.
         * If reading the Runtime counters throws, every figure stays 0.
         */
        private fun describeMemory(): String {
            var freeSize = 0L
            var totalSize = 0L
            var usedSize = 0L
            try {
                val info = Runtime.getRuntime()
                freeSize = info.freeMemory()
                totalSize = info.totalMemory()
                usedSize = totalSize - freeSize
            } catch (e: Exception) {
                // usedSize остаётся 0
            }
            // trimIndent drops the blank first and last lines and the shared indent, so the result
            // is a single line.
            return """
            freeSize = $freeSize , totalSize = $totalSize , usedSize = $usedSize
            """.trimIndent()
        }
    }

}
