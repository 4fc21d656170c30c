/*
 * A mutable position with a SelectionStatus, defaulting to 0 and SET, compared and hashed field by
 * field.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class Selection(
    var pos: kotlin.Long = 0L,
    var status: SelectionStatus = SelectionStatus.SET
) {
    override fun equals(other: Any?): Boolean =
        (other is Selection
        && pos == other.pos
        && status == other.status
    )

    /**
     * The enum's hashCode is identity-based, so these hashes can differ between process runs, even
     * though equals stays consistent.
     */
    override fun hashCode(): Int =
        ((527 + pos.hashCode()) * 31
        + status.hashCode())

    override fun toString(): String {
        var stringResult = "Selection{" +
        "pos=" + pos + ",status=" + status +
        "}"
        return stringResult
    }
}
