/*
 * Describes an invitation: the invitee's names, the inviting company, an optional resource id and
 * the list of registration operations still required. It also holds optional signature,
 * password-rule and SSO details. All properties are public vars filled after construction.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Класс для хранения данных о приглашении
 *
 */
@Keep
class InvitationInfo(public var firstName: kotlin.String,public var lastName: kotlin.String,public var invitedByCompany: kotlin.String,
                     public var resourceId: kotlin.String?, public var requiredOperations: kotlin.collections.ArrayList<ru.gardetra.sbis.auth_register.generated.RegistrationOperation>,public
var unqualifiedSignatureInfo: ru.gardetra.sbis.auth_register.generated.UnqualifiedSignatureInfo?,public var minPasswordComplexity: ru.gardetra.sbis.auth_register.generated.PasswordComplexity?,public var minPasswordLength:  kotlin.Int?,public var ssoInfo: ru.gardetra.sbis.auth_register.generated.SsoRegistrationInfo?) {

    /**
     * requiredOperations defaults to a new empty ArrayList rather than null, so code reading a
     * default instance can iterate over it or add to it directly. The name and company strings are
     * empty, and every other field is null.
     */
    constructor() : this ("","",
            "", null, kotlin.collections.ArrayList<ru.gardetra.sbis.auth_register.generated.RegistrationOperation>(),null,
            null,
            null,
            null) {}

    /**
     * requiredOperations prints through ArrayList's own toString, so an empty list shows as [] and
     * each element uses its own toString. The nested info objects also render through their own
     * toString, or as null.
     */
    override fun toString(): String{
		var result = "InvitationInfo{"
        result += "firstName=" + firstName
        result +=",lastName=" + lastName
        result +=",invitedByCompany=" + invitedByCompany
        result +=",resourceId=" + resourceId
		result += ",requiredOperations=" + requiredOperations
        result +=",unqualifiedSignatureInfo=" + unqualifiedSignatureInfo
        result +=",minPasswordComplexity=" + minPasswordComplexity
        result +=",minPasswordLength=" + minPasswordLength
        result +=",ssoInfo=" + ssoInfo
        result += "}"
        return result
    }
}
