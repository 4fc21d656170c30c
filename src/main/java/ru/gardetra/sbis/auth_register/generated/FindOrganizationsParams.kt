/*
 * Carries the two nullable organization search inputs: the text innOrOrgName and a FaceType filter
 * face. The no-argument constructor leaves both null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Класс для хранения параметров поиска по организациям.
 *
 */
@Keep
class FindOrganizationsParams(public var innOrOrgName:  kotlin.String?, public var face: ru.gardetra.sbis.auth_register.generated.FaceType?) {

    constructor() : this (null, null) {}

    /**
     * Renders both fields. Unset fields appear as null.
     */
    override fun toString(): String{
		var result = "FindOrganizationsParams{"
        result +="innOrOrgName=" + innOrOrgName
        result +=",face=" + face
        result += "}"
        return result
    }
}
