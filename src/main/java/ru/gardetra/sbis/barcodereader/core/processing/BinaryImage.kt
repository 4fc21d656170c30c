/*
 * Holds a frame as raw bytes plus its dimensions, and compares and hashes by byte content rather
 * than by array identity. deepCopy fills an existing instance and reuses its array when the
 * lengths match, so repeated copies into one target avoid allocation.
 */
package ru.gardetra.sbis.barcodereader.core.processing

import android.util.Size

data class BinaryImage(var data: ByteArray, var size: Size) : Copyable<BinaryImage> {
    override fun deepCopy(out: BinaryImage) {
        out.size = size
        if (out.data.size != data.size) {
            out.data = ByteArray(data.size)
        }
        data.copyInto(out.data)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BinaryImage

        if (!data.contentEquals(other.data)) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
