package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Результат получения списка пользователей.
 */
@Keep
class UserListResult
{
    /**Список пользователей. */
    var result: ArrayList<User>

    /**Признак: доступны ли ещё данные. */
    var hasMore: Boolean

    /**
     * Результат получения списка пользователей.
     * @param result Список пользователей.
     * @param hasMore Признак: доступны ли ещё данные.
     */
    constructor(result: ArrayList<User>,
                hasMore: Boolean)
    {
        // The list is kept by reference, not copied.
        this.result = result
        this.hasMore = hasMore
    }

    /**
     * Результат получения списка пользователей.
     */
    constructor() : this(ArrayList<User>(), false) {}

    override fun equals(other: Any?): Boolean
    {
        // The list is compared element by element in order, using each User's own equals.
        return this === other || (other is UserListResult
                && result == other.result
                && hasMore == other.hasMore)
    }

    override fun hashCode(): Int
    {
        var result = 17
        // The local var result shadows the property, so this.result is needed to reach the list.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + hasMore.hashCode()
        return result
    }

    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append("UserListResult{")
        sb.append("result=").append(result)
        sb.append(",hasMore=").append(hasMore)
        sb.append("}")
        return sb.toString()
    }
}
