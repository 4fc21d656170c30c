/*
 * A pair of two mutable Long indexes, compared and hashed field by field; changing a field while
 * the pair is a hash key breaks lookup.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class IndexPair(
    var firstIndex: kotlin.Long,
    var secondIndex: kotlin.Long
) {
    override fun equals(other: Any?): Boolean =
        (other is IndexPair
        && firstIndex == other.firstIndex
        && secondIndex == other.secondIndex
    )

    /**
     * Seed 527 times 31 plus each field; for example, 1 and 2 give (527+1)*31+2 = 16370.
     */
    override fun hashCode(): Int =
        ((527 + firstIndex.hashCode()) * 31
        + secondIndex.hashCode())

    override fun toString(): String {
        var stringResult = "IndexPair{" +
        "firstIndex=" + firstIndex + ",secondIndex=" + secondIndex +
        "}"
        return stringResult
    }
}
