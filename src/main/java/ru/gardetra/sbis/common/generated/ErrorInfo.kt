/*
 * Mutable error record with a numeric code, a body and a user message, compared by value across
 * all three fields.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Информация об ошибке.
 * @property errorCode код ошибки.
 * @property body информация об ошибке.
 * @property userMessage текст ошибки для пользователя.
 */
@Keep
class ErrorInfo (var errorCode : Int,var body : String,var userMessage : String){

    /**
     * The no-arg form gives code 0 and empty strings.
     */
    constructor() : this(
           errorCode = 0,
           body = "",
           userMessage = ""
    ){
        
    }
    

    override fun equals(other: Any?): Boolean {
        // All three fields must match, which keeps this consistent with hashCode.
        return ( other is ErrorInfo ) && errorCode == other.errorCode && body == other.body && userMessage == other.userMessage    }

    override fun hashCode(): Int {
        var hash = 17
        // Starting from 17, each field is folded in as hash*31 + value. For example, errorCode 1
        // gives 528 before the strings are added. Int overflow wraps silently.
        hash = hash * 31 + errorCode
        hash = hash * 31 + body.hashCode()
        hash = hash * 31 + userMessage.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ErrorInfo{" + "errorCode=" + errorCode + ",body=" + body + ",userMessage=" + userMessage + "}"
    }
}
