/*
 * Value type for one connection period: an optional start and end time and the operator's
 * identification, compared field by field.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class ConnectionInfo(
    var startTime: java.util.Date?,
    var endTime: java.util.Date?,
    var operatorInfo: UserIdentificationModel
) {

    constructor() : this(null, null, UserIdentificationModel())

    override fun equals(other: Any?): Boolean {
        return other is ConnectionInfo &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                operatorInfo == other.operatorInfo
    }

    override fun hashCode(): Int {
        var hash = 17
        // A null date contributes 0, so a default instance folds 17 to 527 and then 16337, ending
        // at 506447 plus the operatorInfo hash.
        hash = 31 * hash + (startTime?.hashCode() ?: 0)
        hash = 31 * hash + (endTime?.hashCode() ?: 0)
        hash = 31 * hash + operatorInfo.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ConnectionInfo{startTime=" + (startTime ?: "null") +
                ",endTime=" + (endTime ?: "null") +
                ",operatorInfo=" + (operatorInfo ?: "null") +
                "}"
    }
}
