/*
 * Stores one person's main position, meaning company, department and position, together with two
 * nullable update timestamps and a client id, keyed by uuid. Equality, hashing and the string form
 * all cover the same seven properties in declared order.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class PersonMainPositionModel(
    var uuid: UUID,
    var lastUpdateTimestamp: Long?,
    var lastUpdateTryTimestamp: Long?,
    var clientId: Int?,
    var companyName: String?,
    var department: String?,
    var position: String?
) {
    /**
     * Lets a caller create an instance and set its properties afterwards. Every nullable field
     * starts as null.
     */
    constructor() : this(UUID(0, 0), null, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (other !is PersonMainPositionModel) return false
        return uuid == other.uuid &&
                lastUpdateTimestamp == other.lastUpdateTimestamp &&
                lastUpdateTryTimestamp == other.lastUpdateTryTimestamp &&
                clientId == other.clientId &&
                companyName == other.companyName &&
                department == other.department &&
                position == other.position
    }

    /**
     * Uses the same 17/31 fold as the other models. With a null lastUpdateTimestamp, the second
     * step adds 0 and gives (527 + uuid.hashCode()) * 31.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + uuid.hashCode()
        hash = hash * 31 + lastUpdateTimestamp.hashCode()
        hash = hash * 31 + lastUpdateTryTimestamp.hashCode()
        hash = hash * 31 + clientId.hashCode()
        hash = hash * 31 + companyName.hashCode()
        hash = hash * 31 + department.hashCode()
        hash = hash * 31 + position.hashCode()
        return hash
    }

    override fun toString(): String {
        return "PersonMainPositionModel{uuid=$uuid" +
                ",lastUpdateTimestamp=$lastUpdateTimestamp" +
                ",lastUpdateTryTimestamp=$lastUpdateTryTimestamp" +
                ",clientId=$clientId" +
                ",companyName=$companyName" +
                ",department=$department" +
                ",position=$position" +
                "}"
    }
}
