/*
 * Mutable record pairing a resource id with a code length and a list of WayType values from the
 * iauth_service package.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

@Keep
class ValidationInfo(
    var resourceId: String,
    var codeLength: Int,
    var ways: ArrayList<WayType>
) {
    /**
     * Blank instance: empty id, zero length and a new empty list, so ways is never shared between
     * default instances.
     */
    constructor() : this("", 0, ArrayList<WayType>())

    override fun toString(): String {
        return "ValidationInfo{" +
                "resourceId=$resourceId" +
                ",codeLength=$codeLength" +
                ",ways=$ways" +
            "}"
    }
}
