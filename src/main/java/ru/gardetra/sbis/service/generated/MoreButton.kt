/*
 * Wraps a single mutable Long position, default 0, with value equality on that position.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class MoreButton(
    var pos: kotlin.Long = 0L
) {
    override fun equals(other: Any?): Boolean =
        (other is MoreButton
        && pos == other.pos
    )

    override fun hashCode(): Int =
        (527 + pos.hashCode())

    override fun toString(): String {
        var stringResult = "MoreButton{" +
        "pos=" + pos +
        "}"
        return stringResult
    }
}
