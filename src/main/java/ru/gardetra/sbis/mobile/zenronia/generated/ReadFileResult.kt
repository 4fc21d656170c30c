/*
 * Pairs a read status with the bytes that were read. Equality and hashing go by the array's
 * contents, and the default is GOOD with an empty array.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.Arrays

@Keep
class ReadFileResult(
    var status: ReadStatus,
    var data: ByteArray
) {
    /**
     * Статус чтения.
     */
    /**
     * Прочитанные данные.
     */

    override fun equals(other: Any?): Boolean {
        // Arrays.equals compares the bytes themselves, so two results holding separate but
        // identical arrays are equal; plain == on ByteArray would compare references instead.
        return (other is ReadFileResult
                && status == other.status
                && Arrays.equals(data, other.data))
    }

    override fun hashCode(): Int {
        var _h: Int = 0
        _h += 17
        _h = _h * 31 + status.hashCode()
        _h = _h * 31 + Arrays.hashCode(data)
        return _h
    }

    override fun toString(): String {
        var _sb: String = "ReadFileResult{"
        _sb += "status=" + status
        _sb += ",data=" + data
        return _sb + "}"
    }

    constructor() : this(status = ReadStatus.GOOD, data = ByteArray(0))
}
