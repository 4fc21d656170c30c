package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Фильтр пользователей.
 */
@Keep
class UserExtFilter
{
    /**Условия поиска по типу привязки */
    var type: UserExtType

    /**Идентификатор привязки кастомной информации пользователю */
    var id: Long?

    /**Идентификатор пользователя */
    var userId: Long?

    /**Признак: следует ли заполнять информацию о биллинге */
    var withBilling: Boolean

    /**
     * Фильтр пользователей.
     * @param type Условия поиска по типу привязки
     * @param id Идентификатор привязки кастомной информации пользователю
     * @param userId Идентификатор пользователя
     * @param withBilling Признак: следует ли заполнять информацию о биллинге
     */
    constructor(type: UserExtType,
                id: Long?,
                userId: Long?,
                withBilling: Boolean)
    {
        this.type = type
        // A null id or userId leaves that condition unset. The no-argument constructor uses ALL,
        // both ids null and withBilling false.
        this.id = id
        this.userId = userId
        this.withBilling = withBilling
    }

    /**
     * Фильтр пользователей.
     */
    constructor() : this(UserExtType.ALL, null, null, false) {}

    // Nullable ids print as "null" because StringBuilder.append accepts null.
    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append("UserExtFilter{")
        sb.append("type=").append(type)
        sb.append(",id=").append(id)
        sb.append(",userId=").append(userId)
        sb.append(",withBilling=").append(withBilling)
        sb.append("}")
        return sb.toString()
    }
}
