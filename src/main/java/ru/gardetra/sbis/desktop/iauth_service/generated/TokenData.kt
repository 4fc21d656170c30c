package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * Kept from shrinking. The no-argument constructor sets token and sid to empty strings and leaves
 * id, cloudDeviceId, pinCodeTimeHash and hierarchy null, not empty.
 */
@Keep
class TokenData
/**
 * Конструктор кода
 */(
    /**
     * Токен доступа для внешних сервисов
     */
    var token: String,
    /**
     * Токен доступа для методов online api СБИС
     */
    var sid: String,
    /**
     * Идентификатор
     */
    var id: UUID?,
    /**
     * Идентификатор устройства в облаке
     */
    var cloudDeviceId: String?,
    /**
     * Хэш повторной авторизации по пин коду
     */
    var pinCodeTimeHash: String?,
    /**
     * Список данных пользователя
     */
    var hierarchy: ArrayList<User?>?) {

    /**
     * Конструктор по-умолчанию
    */
    @Keep
    constructor(): this(token = "", sid = "", id = null, cloudDeviceId = null, pinCodeTimeHash = null, hierarchy = null)

    /**
     * Возвращает строковое представление объекта
     */
    override fun toString(): String {
        var result = "TokenData{"
        result += "token=" + token
        result += ",sid=" + sid
        result += ",id=" + id
        result += ",cloudDeviceId=" + cloudDeviceId
        result += ",pinCodeTimeHash=" + pinCodeTimeHash
        // A null hierarchy prints as "null". Otherwise each element prints through User.toString,
        // and null elements print as "null".
        result += ",hierarchy=" + hierarchy
        result += "}"
        return result
    }
}
