/*
 * Pairs a numeric login id with the login string. The no-argument constructor gives id 0 and an
 * empty login.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные об логине
 *
 */
@Keep
class LoginInfo(public var id: kotlin.Int,public var login: kotlin.String) {

    constructor() : this (0,"") {}

    /**
     * Renders both fields, for example LoginInfo{id=0,login=}.
     */
    override fun toString(): String{
		var result = "LoginInfo{"
        result += "id=" + id
        result +=",login=" + login
        result += "}"
        return result
    }
}
