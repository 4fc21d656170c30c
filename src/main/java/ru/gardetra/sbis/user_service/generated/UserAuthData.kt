/*
 * Holds one account's authentication state together with profile details such as photo link,
 * company and position, as eighteen mutable properties. Instances come either from the full
 * constructor or from the no-argument constructor followed by property writes. Equals, hashCode
 * and toString all cover the same eighteen properties in declaration order, so two instances are
 * equal only when every property matches as judged by that property's own equals, including the
 * nested name object and the auth date. Any added property has to be threaded through all four
 * members.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.Objects
import java.util.UUID

/**
 * Данные аутентификации пользователя.
 */
@Keep
class UserAuthData {
    /**
     * ИД пользователя.
     */
    var userId: Long = 0

    /**
     * Внешний id пользователя.
     */
    var id: UUID = UUID(0, 0)

    /**
     * Uuid профиля пользователя.
     */
    var profileUuid: UUID = UUID(0, 0)

    /**
     * Идентификатор аккаунта.
     */
    var clientId: Int = 0

    /**
     * Ссылка на фото пользователя.
     */
    var photoUrl: String = ""

    /**
     * Имя пользователя.
     */
    var name: UserPersonName = UserPersonName()

    /**
     * Текущий ли это аккаунта.
     */
    var isCurrent: Boolean = false

    /**
     * Является ли физ лицом.
     */
    var isPhysical: Boolean = false

    /**
     * Название компании.
     */
    var companyName: String = ""

    /**
     * Должность пользователя.
     */
    var workPosition: String = ""

    /**
     * Компания, в которой работает пользователь.
     */
    var workingCompanyName: String = ""

    /**
     * Логин пользователя.
     */
    var login: String = ""

    /**
     * Заблокирован ли аккаунт.
     */
    var isBlocked: Boolean = false

    /**
     * Является ли аккаунт сервисным.
     */
    var isService: Boolean = false

    /**
     * Дата аутентификации.
     */
    var authDate: Date? = null

    /**
     * Есть ли пин для аккоунта.
     */
    var hasPin: Boolean = false

    /**
     * Аутентифицирован ли пользователь.
     */
    var isAuthenticated: Boolean = false

    /**
     * Идентификатор устройства авторизации.
     */
    var deviceId: String = ""

    /**
     * Assigns each argument to its property unchanged; only authDate may be null, and every other
     * parameter type is non-null, so Kotlin callers cannot pass null for them.
     */
    constructor(
        userId: Long,
        id: UUID,
        profileUuid: UUID,
        clientId: Int,
        photoUrl: String,
        name: UserPersonName,
        isCurrent: Boolean,
        isPhysical: Boolean,
        companyName: String,
        workPosition: String,
        workingCompanyName: String,
        login: String,
        isBlocked: Boolean,
        isService: Boolean,
        authDate: Date?,
        hasPin: Boolean,
        isAuthenticated: Boolean,
        deviceId: String
        ) {
        this.userId = userId
        this.id = id
        this.profileUuid = profileUuid
        this.clientId = clientId
        this.photoUrl = photoUrl
        this.name = name
        this.isCurrent = isCurrent
        this.isPhysical = isPhysical
        this.companyName = companyName
        this.workPosition = workPosition
        this.workingCompanyName = workingCompanyName
        this.login = login
        this.isBlocked = isBlocked
        this.isService = isService
        this.authDate = authDate
        this.hasPin = hasPin
        this.isAuthenticated = isAuthenticated
        this.deviceId = deviceId
    }

    /**
     * Leaves all properties at their defaults: zero numbers, empty strings, false flags, a null
     * authDate and a fresh UserPersonName made by its no-argument constructor.
     */
    constructor()

    /**
     * Returns false for anything that is not a UserAuthData and true at once for the same
     * instance; otherwise every property must match through Objects.equals, so equality of name
     * rests on UserPersonName's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is UserAuthData && (this === other || this.userId == other.userId
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.profileUuid, other.profileUuid)
                && Objects.equals(this.clientId, other.clientId)
                && Objects.equals(this.photoUrl, other.photoUrl)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.isCurrent, other.isCurrent)
                && Objects.equals(this.isPhysical, other.isPhysical)
                && Objects.equals(this.companyName, other.companyName)
                && Objects.equals(this.workPosition, other.workPosition)
                && Objects.equals(this.workingCompanyName, other.workingCompanyName)
                && Objects.equals(this.login, other.login)
                && Objects.equals(this.isBlocked, other.isBlocked)
                && Objects.equals(this.isService, other.isService)
                && Objects.equals(this.authDate, other.authDate)
                && Objects.equals(this.hasPin, other.hasPin)
                && Objects.equals(this.isAuthenticated, other.isAuthenticated)
                && Objects.equals(this.deviceId, other.deviceId))
    }

    /**
     * Starts at 17 and for each property computes 31 * result + its hash, letting Int overflow
     * wrap; userId is a Long, whose hash combines its low and high 32 bits by xor, so userId 5
     * hashes to 5 and the first step gives 31 * 17 + 5 = 532, while a null authDate adds 0.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.userId.hashCode()
        result = 31 * result + Objects.hashCode(this.id)
        result = 31 * result + Objects.hashCode(this.profileUuid)
        result = 31 * result + Objects.hashCode(this.clientId)
        result = 31 * result + Objects.hashCode(this.photoUrl)
        result = 31 * result + Objects.hashCode(this.name)
        result = 31 * result + Objects.hashCode(this.isCurrent)
        result = 31 * result + Objects.hashCode(this.isPhysical)
        result = 31 * result + Objects.hashCode(this.companyName)
        result = 31 * result + Objects.hashCode(this.workPosition)
        result = 31 * result + Objects.hashCode(this.workingCompanyName)
        result = 31 * result + Objects.hashCode(this.login)
        result = 31 * result + Objects.hashCode(this.isBlocked)
        result = 31 * result + Objects.hashCode(this.isService)
        result = 31 * result + Objects.hashCode(this.authDate)
        result = 31 * result + Objects.hashCode(this.hasPin)
        result = 31 * result + Objects.hashCode(this.isAuthenticated)
        result = 31 * result + Objects.hashCode(this.deviceId)
        return result
    }

    /**
     * Concatenates the simple class name and every property as name=value pairs in declaration
     * order; name is rendered through UserPersonName's toString and a null authDate prints as
     * null.
     */
    override fun toString(): String {
        var res = javaClass.simpleName + "{"
        res += "userId=" + this.userId
        res += ",id=" + this.id
        res += ",profileUuid=" + this.profileUuid
        res += ",clientId=" + this.clientId
        res += ",photoUrl=" + this.photoUrl
        res += ",name=" + this.name
        res += ",isCurrent=" + this.isCurrent
        res += ",isPhysical=" + this.isPhysical
        res += ",companyName=" + this.companyName
        res += ",workPosition=" + this.workPosition
        res += ",workingCompanyName=" + this.workingCompanyName
        res += ",login=" + this.login
        res += ",isBlocked=" + this.isBlocked
        res += ",isService=" + this.isService
        res += ",authDate=" + this.authDate
        res += ",hasPin=" + this.hasPin
        res += ",isAuthenticated=" + this.isAuthenticated
        res += ",deviceId=" + this.deviceId
        res += "}"
        return res
    }
}
