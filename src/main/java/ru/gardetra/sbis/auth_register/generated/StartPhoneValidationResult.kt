/*
 * Pairs a resourceId with a list of RegistrationOperation entries; each instance built with
 * defaults gets its own new empty ArrayList.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class StartPhoneValidationResult(
        var resourceId: String = "",
        var requiredOperations: ArrayList<RegistrationOperation> = ArrayList()
) {
    /**
     * The list prints through ArrayList's toString, so an empty one shows as [].
     */
    override
    fun toString(): String {
        var sb = "StartPhoneValidationResult{"
        sb = sb + "resourceId=" + resourceId
        sb = sb + ",requiredOperations=" + requiredOperations
        sb = sb + "}"
        return sb
    }
}
