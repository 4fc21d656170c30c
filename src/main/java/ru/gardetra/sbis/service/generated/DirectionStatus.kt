/*
 * Holds two mutable flags, forward and backward, both false by default; equals is not overridden,
 * so two instances compare by reference only.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class DirectionStatus(
    var forward: kotlin.Boolean = false,
    var backward: kotlin.Boolean = false
) {
    override fun toString(): String {
        var stringResult = "DirectionStatus{" +
        "forward=" + forward + ",backward=" + backward +
        "}"
        return stringResult
    }
}
