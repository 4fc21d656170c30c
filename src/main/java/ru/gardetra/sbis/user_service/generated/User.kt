/*
 * Holds a user record as sixteen mutable properties that are filled either all at once through the
 * full constructor or one by one after the no-argument constructor. Equality, hashing and the text
 * form all walk the same sixteen properties in the same declaration order, so two instances
 * compare equal only when every property matches, and equal instances always hash alike. A new
 * property has to be added to the constructor, equals, hashCode and toString together, or
 * instances differing only in it would still compare equal.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.Objects
import java.util.UUID

/**
 * Параметры пользователя.
 */
@Keep
class User {
    /**
     * ИД пользователя.
     */
    var userId: Int = 0

    /**
     * Фейковый id пользователя.
     */
    var id: UUID? = null

    /**
     * Логин.
     */
    var login: String = ""

    /**
     * Имя.
     */
    var name: String = ""

    /**
     * заблокирован ли аккаунт.
     */
    var isBlocked: Boolean = false

    /**
     * Дата создания.
     */
    var createDateTime: Date? = null

    /**
     * Дата блокировки.
     */
    var blockedDateTime: Date? = null

    /**
     * Идентификатор аккаунта.
     */
    var clientId: Int = 0

    /**
     * Email.
     */
    var email: String? = null

    /**
     * ИД учетной записи.
     */
    var billingId: Int? = null

    /**
     * Персональный код.
     */
    var personId: String? = null

    /**
     * Мобильный телефон.
     */
    var mobilePhone: String? = null

    /**
     * Настройки уведомлений при логине.
     */
    var loginNotification: LoginNotification = LoginNotification.NONE

    /**
     * Является ли сервисным аккаунтом.
     */
    var isService: Boolean = false

    /**
     * Уровень доступа.
     */
    var access: AccessType = AccessType.USER

    /**
     * Хэш аккаунта.
     */
    var hashString: String? = null

    /**
     * Copies each argument into the property of the same name with no checks, so the nullable
     * fields keep a null exactly as given.
     */
    constructor(
        userId: Int,
        id: UUID?,
        login: String,
        name: String,
        isBlocked: Boolean,
        createDateTime: Date?,
        blockedDateTime: Date?,
        clientId: Int,
        email: String?,
        billingId: Int?,
        personId: String?,
        mobilePhone: String?,
        loginNotification: LoginNotification,
        isService: Boolean,
        access: AccessType,
        hashString: String?
        ) {
        this.userId = userId
        this.id = id
        this.login = login
        this.name = name
        this.isBlocked = isBlocked
        this.createDateTime = createDateTime
        this.blockedDateTime = blockedDateTime
        this.clientId = clientId
        this.email = email
        this.billingId = billingId
        this.personId = personId
        this.mobilePhone = mobilePhone
        this.loginNotification = loginNotification
        this.isService = isService
        this.access = access
        this.hashString = hashString
    }

    /**
     * Leaves every property at its declared default: zero numbers, empty login and name, null
     * dates and contact fields, LoginNotification.NONE and AccessType.USER.
     */
    constructor()

    /**
     * Returns false for anything that is not a User; because && binds tighter than ||, the
     * identity test stands alone and short-circuits, otherwise every property must match through
     * Objects.equals, which treats two nulls as equal and compares dates by their millisecond
     * value.
     */
    override fun equals(other: Any?): Boolean {
        return other is User && (this === other || this.userId == other.userId
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.login, other.login)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.isBlocked, other.isBlocked)
                && Objects.equals(this.createDateTime, other.createDateTime)
                && Objects.equals(this.blockedDateTime, other.blockedDateTime)
                && Objects.equals(this.clientId, other.clientId)
                && Objects.equals(this.email, other.email)
                && Objects.equals(this.billingId, other.billingId)
                && Objects.equals(this.personId, other.personId)
                && Objects.equals(this.mobilePhone, other.mobilePhone)
                && Objects.equals(this.loginNotification, other.loginNotification)
                && Objects.equals(this.isService, other.isService)
                && Objects.equals(this.access, other.access)
                && Objects.equals(this.hashString, other.hashString))
    }

    /**
     * Folds each property into an accumulator as 31 * result + hash, starting from 17, with a null
     * contributing 0 and Int overflow simply wrapping; for example userId 2 gives 31 * 17 + 2 =
     * 529 before id is mixed in, and the order mirrors equals so equal objects stay hash-equal.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.userId.hashCode()
        result = 31 * result + Objects.hashCode(this.id)
        result = 31 * result + Objects.hashCode(this.login)
        result = 31 * result + Objects.hashCode(this.name)
        result = 31 * result + Objects.hashCode(this.isBlocked)
        result = 31 * result + Objects.hashCode(this.createDateTime)
        result = 31 * result + Objects.hashCode(this.blockedDateTime)
        result = 31 * result + Objects.hashCode(this.clientId)
        result = 31 * result + Objects.hashCode(this.email)
        result = 31 * result + Objects.hashCode(this.billingId)
        result = 31 * result + Objects.hashCode(this.personId)
        result = 31 * result + Objects.hashCode(this.mobilePhone)
        result = 31 * result + Objects.hashCode(this.loginNotification)
        result = 31 * result + Objects.hashCode(this.isService)
        result = 31 * result + Objects.hashCode(this.access)
        result = 31 * result + Objects.hashCode(this.hashString)
        return result
    }

    /**
     * Builds text of the form User{userId=...,id=...,...} by concatenating every property as
     * name=value in declaration order, with nulls printed as the word null and email, phone and
     * hashString included unchanged.
     */
    override fun toString(): String {
        var res = javaClass.simpleName + "{"
        res += "userId=" + this.userId
        res += ",id=" + this.id
        res += ",login=" + this.login
        res += ",name=" + this.name
        res += ",isBlocked=" + this.isBlocked
        res += ",createDateTime=" + this.createDateTime
        res += ",blockedDateTime=" + this.blockedDateTime
        res += ",clientId=" + this.clientId
        res += ",email=" + this.email
        res += ",billingId=" + this.billingId
        res += ",personId=" + this.personId
        res += ",mobilePhone=" + this.mobilePhone
        res += ",loginNotification=" + this.loginNotification
        res += ",isService=" + this.isService
        res += ",access=" + this.access
        res += ",hashString=" + this.hashString
        res += "}"
        return res
    }
}
