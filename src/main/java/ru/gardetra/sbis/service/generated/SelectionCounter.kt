/*
 * A nullable size with a SelectionStatus, defaulting to null and SET, compared and hashed field by
 * field.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class SelectionCounter(
    var size: kotlin.Long? = null,
    var status: SelectionStatus = SelectionStatus.SET
) {
    override fun equals(other: Any?): Boolean =
        (other is SelectionCounter
        && size == other.size
        && status == other.status
    )

    /**
     * A null size adds 0, so the default instance hashes to 527*31 plus the SET constant's hash,
     * which is not stable across runs.
     */
    override fun hashCode(): Int =
        ((527 + size.hashCode()) * 31
        + status.hashCode())

    override fun toString(): String {
        var stringResult = "SelectionCounter{" +
        "size=" + size + ",status=" + status +
        "}"
        return stringResult
    }
}
