/*
 * Holds one organization search hit. Only organizationId and orgName are non-nullable, while
 * location, inn and kpp may be absent.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Класс для хранения результатов в поиске по организациям.
 *
 */
@Keep
class FindOrganizationsResult(public var organizationId: kotlin.Int,public var orgName: kotlin.String,public var location:  kotlin.String?, public var inn:  kotlin.String?, public var kpp:  kotlin.String?) {

    /**
     * The two required fields get neutral values, 0 and an empty string, because they cannot be
     * null. The three optional fields stay null.
     */
    constructor() : this (0,"",null, null, null) {}

    override fun toString(): String{
		var result = "FindOrganizationsResult{"
        result += "organizationId=" + organizationId
        result +=",orgName=" + orgName
        result +=",location=" + location
        result +=",inn=" + inn
        result +=",kpp=" + kpp
        result += "}"
        return result
    }
}
