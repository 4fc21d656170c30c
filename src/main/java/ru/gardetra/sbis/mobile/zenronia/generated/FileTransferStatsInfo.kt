/*
 * Holds one transfer-statistics record, a direction and a size, with equality, hashing and
 * toString built from both fields. The no-argument constructor gives SEND with size 0.0.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class FileTransferStatsInfo
(
    /**
     * Основная информация о статистике переданных файлов.
     */
    @Keep var direction: TransferDirection // Направление передачи файлов.
    ,
    @Keep var size: Double // Размер переданных файлов.
)
{
    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep constructor() : this(
            direction = TransferDirection.SEND
            ,
            size = 0.0
    )

    //----------------------------------------------------------------------------------------
    // Equality
    //----------------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // Returns true only when both direction and size match. The type check also returns false
        // for null, and size is compared only after the directions agree.
        return when {
            other !is FileTransferStatsInfo -> false
            direction != other.direction -> false
            else -> size == other.size
        }
    }

    override fun hashCode(): Int {
        // The hash is 31*(17*31 + h(direction)) + h(size), which is 16337 + 31*h(direction) +
        // h(size) with Int overflow wrapping. It uses the same fields as equals, so equal records
        // hash alike.
        var ret = 17 // Nonzero constant.
        ret = 31 * ret + direction.hashCode()
        ret = 31 * ret + size.hashCode()

        return ret
    }

    //----------------------------------------------------------------------------------------
    // String representation
    //----------------------------------------------------------------------------------------

    override fun toString(): String {
        return StringBuilder()
            .append("FileTransferStatsInfo{")
            .append("direction=").append(direction)
            .append(",size=").append(size)
            .append("}")
            .toString()
    }
}
