/*
 * Lists the CPU architectures a CpuInfo can carry, plus UNKNOWN.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
enum class CpuArchitecture {
    X86_64,
    ARMV7,
    ARMV8,
    UNKNOWN
}
