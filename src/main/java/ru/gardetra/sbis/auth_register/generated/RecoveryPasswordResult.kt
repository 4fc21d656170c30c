/*
 * Holds the outcome of a password recovery request as twelve nullable strings. These include
 * display messages, masked-contact fields, a resource id, the send and verify methods, store
 * access, push and a session id. Nothing is validated here: any subset may be null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Класс для хранения данных о восстановлении пароля
 *
 */
@Keep
class RecoveryPasswordResult(public var detailMsg:  kotlin.String?, public var selectMessage:  kotlin.String?, public var emailValidationMessage:  kotlin.String?, public var smsValidationMessage:
 kotlin.String?, public var email:  kotlin.String?, public var phone:  kotlin.String?, public var resourceId:  kotlin.String?, public var methodToSend:  kotlin.String?, public var methodToVerify:  kotlin.String?, public var storeAccess:  kotlin.String?,public var push:  kotlin.String?,public var sessionId:  kotlin.String?) {

    /**
     * Every field starts as null, so a default instance means that no recovery data has arrived
     * yet.
     */
    constructor() : this (null, null, null,
            null, null, null, null, null, null, null, null, null) {
    }

    /**
     * Lists all twelve fields in declaration order. Absent values print as null, so the output
     * always has the same shape.
     */
    override fun toString(): String{
		var result = "RecoveryPasswordResult{"
        result +="detailMsg=" + detailMsg
        result +=",selectMessage=" + selectMessage
        result +=",emailValidationMessage=" + emailValidationMessage
        result +=",smsValidationMessage=" + smsValidationMessage
        result +=",email=" + email
        result +=",phone=" + phone
        result +=",resourceId=" + resourceId
        result +=",methodToSend=" + methodToSend
        result +=",methodToVerify=" + methodToVerify
        result +=",storeAccess=" + storeAccess
        result += ",push=" + push
        result += ",sessionId=" + sessionId
        result += "}"
        return result
    }
}
