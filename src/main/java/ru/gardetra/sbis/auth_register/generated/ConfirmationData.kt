/*
 * Holds the state of one confirmation step: the current confirmation way, an alternative way, an
 * optional wait time and code length, optional contact values, a resource id and the raw service
 * error data. Every property is a public var, so callers can fill or change it after construction.
 * The no-argument constructor gives a default instance, and toString renders every property for
 * logging.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/**
 * Класс для хранения данных о каналах подтверждения анкетных данных.
 */
@Keep
class ConfirmationData(
        /**
         * Текущий способ подтверждения
         *
         */
        public var confirmationWay:  WayType,
        /**
         * Через какой канал можно осуществить подтверждение
         *
         */
        public var anotherConfirmationWay:  WayType,
        public var waitTime:  kotlin.Int?,
        /**
         * Длина кода подтверждения
         *
         */
        public var codeLength:  kotlin.Int?,
        public var linePhone:  kotlin.String?,
        public var phone:  kotlin.String?,
        /**
         * E-mail
         *
         */
        public var email:  kotlin.String?,
        public var resourceId: kotlin.String,
        /**
         * Полный текст ошибки верификации сервиса
         *
         */
        public var rawData: ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData) {

    /**
     * In the default instance both ways are WayType.UNKNOWN and every nullable field is null.
     * resourceId is an empty string, and rawData is a new RawExceptionData from its own
     * no-argument constructor.
     */
    constructor() : this (
        WayType.UNKNOWN,
        WayType.UNKNOWN,
        null,
        null,
        null,
        null,
        null,
        "",
        ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData()) {}

    /**
     * Concatenates the properties in declaration order. A null property prints as the word null,
     * for example ",waitTime=null".
     */
    override fun toString(): String{
		var result = "ConfirmationData{"
        result +="confirmationWay=" + confirmationWay
        result += ",anotherConfirmationWay=" + anotherConfirmationWay
        result += ",waitTime=" + waitTime

        result +=",codeLength=" + codeLength
        result +=",linePhone=" + linePhone
        result +=",phone=" + phone
        result +=",email=" + email
        result +=",resourceId=" + resourceId
        result +=",rawData=" + rawData
        result += "}"
        return result
    }
}
