/*
 * Lists the two byte orders a CpuInfo can report.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
enum class CpuEndianness {
    LITTLE,
    BIG
}
