/*
 * Two nullable Long values, disable and enable, both null by default, compared and hashed field by
 * field.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
class Mark(
    var disable: kotlin.Long? = null,
    var enable: kotlin.Long? = null
) {
    override fun equals(other: Any?): Boolean =
        (other is Mark
        && disable == other.disable
        && enable == other.enable
    )

    /**
     * A null field hashes to 0 through Kotlin's nullable hashCode, so an all-null Mark gives
     * 527*31 = 16337.
     */
    override fun hashCode(): Int =
        ((527 + disable.hashCode()) * 31
        + enable.hashCode())

    override fun toString(): String {
        var stringResult = "Mark{" +
        "disable=" + disable + ",enable=" + enable +
        "}"
        return stringResult
    }
}
