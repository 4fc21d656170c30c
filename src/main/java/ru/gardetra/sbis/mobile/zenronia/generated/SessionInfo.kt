/*
 * Holds a mutable snapshot of one session: its UUID, its connection role and state, optional user
 * details, optional start and end times, and a recording flag. Equality, hashing and toString all
 * cover all seven fields, so two instances are equal only when every field matches.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
class SessionInfo(
        var id: UUID,
        var role: ConnectionRole,
        var state: SessionState,
        var userInfo: UserIdentificationModel?,
        var startTime: Date?,
        var endTime: Date?,
        var isRecording: Boolean
) {
    /**
     * Builds a session that has not started: state IDLE, no user or times, and not recording.
     */
    constructor(id: UUID, role: ConnectionRole) : this(id, role, SessionState.IDLE, null, null, null, false)

    /**
     * Compares with ==, which treats two nulls as equal and otherwise calls equals, so Dates
     * compare by millisecond value. Because every field is var, changing one after the object is
     * stored as a HashSet element or HashMap key changes its hash, so keep such instances
     * unchanged while stored.
     */
    override fun equals(rhsInt: Any?): Boolean {
        if (rhsInt !is SessionInfo) {
            return false
        }
        val rhs = rhsInt
        return (this.id == rhs.id) &&
                (this.role == rhs.role) &&
                (this.state == rhs.state) &&
                (this.userInfo == rhs.userInfo) &&
                (this.startTime == rhs.startTime) &&
                (this.endTime == rhs.endTime) &&
                (this.isRecording == rhs.isRecording)
    }

    /**
     * Uses the 17/31 polynomial. For the nullable fields, Kotlin's hashCode extension yields 0
     * when the value is null, so an instance from the secondary constructor adds 0 for userInfo,
     * startTime and endTime.
     */
    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + userInfo.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + isRecording.hashCode()
        return result
    }

    /**
     * Writes the fields in declaration order as name=value pairs joined by commas without spaces,
     * inside braces after the class name. Null fields print as null, for example
     * state=IDLE,userInfo=null,startTime=null.
     */
    override fun toString(): String {
        var stringBuilder = StringBuilder()
        stringBuilder.append("SessionInfo")
        stringBuilder.append("{")
        stringBuilder.append("id")
        stringBuilder.append("=")
        stringBuilder.append(id)
        stringBuilder.append(",")
        stringBuilder.append("role")
        stringBuilder.append("=")
        stringBuilder.append(role)
        stringBuilder.append(",")
        stringBuilder.append("state")
        stringBuilder.append("=")
        stringBuilder.append(state)
        stringBuilder.append(",")
        stringBuilder.append("userInfo")
        stringBuilder.append("=")
        stringBuilder.append(userInfo)
        stringBuilder.append(",")
        stringBuilder.append("startTime")
        stringBuilder.append("=")
        stringBuilder.append(startTime)
        stringBuilder.append(",")
        stringBuilder.append("endTime")
        stringBuilder.append("=")
        stringBuilder.append(endTime)
        stringBuilder.append(",")
        stringBuilder.append("isRecording")
        stringBuilder.append("=")
        stringBuilder.append(isRecording)
        stringBuilder.append("}")
        return stringBuilder.toString()
    }

}
