/*
 * Holds CPU facts as mutable fields: model name, thread count, architecture and byte order. It
 * also has a readable toString.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
class CpuInfo(
    var modelName: String,
    var threadsNum: Int,
    var architecture: CpuArchitecture,
    var endianess: CpuEndianness
) {
    /**
     * The no-argument constructor uses an empty name and zero threads. It picks X86_64 and LITTLE,
     * not UNKNOWN.
     */
    constructor() : this("", 0, CpuArchitecture.X86_64, CpuEndianness.LITTLE)

    override fun toString(): String {
        var s = "CpuInfo{"
        s += "modelName="
        s += modelName
        s += ",threadsNum="
        s += threadsNum
        s += ",architecture="
        s += architecture
        s += ",endianess="
        s += endianess
        s += "}"
        return s
    }
}
