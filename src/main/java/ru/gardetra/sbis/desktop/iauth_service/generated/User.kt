package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Kept from shrinking. There is no equals or hashCode, so two Users with identical fields compare
 * by reference only.
 */
@Keep
class User
/**
 * Конструктор кода
 */(
    /**
     * Идентификатор учетной записи сотрудника
     */
    var userPk: Int,
    /**
     * Идентификатор аккаунта сотрудника (busel)
     */
    var accoutnId: Int,
    /**
     * Идентификатор
     */
    var id: UUID) {

    /**
     * Конструктор по-умолчанию
    */
    @Keep
    constructor(): this(userPk = 0, accoutnId = 0, id = UUID(0, 0))

    /**
     * Возвращает строковое представление объекта
     */
    override fun toString(): String {
        // Produces, for example, User{userPk=0,accoutnId=0,id=...}. Field order follows the
        // constructor.
        var result = "User{"
        result += "userPk=" + userPk
        result += ",accoutnId=" + accoutnId
        result += ",id=" + id
        result += "}"
        return result
    }
}
