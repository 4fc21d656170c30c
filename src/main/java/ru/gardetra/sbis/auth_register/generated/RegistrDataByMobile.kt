/*
 * Wraps user registration data with a request id for the mobile registration path. The no-argument
 * constructor gives an empty request id and a default UserRegistrData.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class RegistrDataByMobile(public var requestId: kotlin.String,public var userData: ru.gardetra.sbis.auth_register.generated.UserRegistrData) {

    constructor() : this ("", UserRegistrData()) {
    }

    /**
     * The nested userData prints through its own toString.
     */
    override fun toString(): String{
		var result = "RegistrDataByMobile{"
        result +="requestId=" + requestId
        result += ",userData=" + userData
        result += "}"
        return result
    }
}
