package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Класс для хранения статуса выполнения команды.
 * @property errorCode код ошибки.
 * @property errorMessage сообщение об ошибке.
 */
@Keep
class CommandStatus (var errorCode : ErrorCode,var errorMessage : String){

    /**
     * With no arguments, it means success with an empty message.
     */
    constructor() : this(
           errorCode = ru.gardetra.sbis.common.generated.ErrorCode.SUCCESS,
           errorMessage = ""
    ){
        
    }
    

    /**
     * There is no equals override, so two statuses compare by identity.
     */
    override fun toString(): String {
        return "CommandStatus{" + "errorCode=" + errorCode + ",errorMessage=" + errorMessage + "}"
    }
}
