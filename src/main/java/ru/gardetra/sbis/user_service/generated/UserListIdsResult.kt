package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Результат получения списка пользователей.
 */
@Keep
class UserListIdsResult
{
    /**Список идентификаторов пользователей. */
    var result: ArrayList<Int>

    /**Признак: доступны ли ещё данные. */
    var hasMore: Boolean

    /**
     * Результат получения списка пользователей.
     * @param result Список идентификаторов пользователей.
     * @param hasMore Признак: доступны ли ещё данные.
     */
    constructor(result: ArrayList<Int>,
                hasMore: Boolean)
    {
        // The list is kept by reference, so changes to the caller's list change this result.
        this.result = result
        this.hasMore = hasMore
    }

    /**
     * Результат получения списка пользователей.
     */
    constructor() : this(ArrayList<Int>(), false) {}

    override fun equals(other: Any?): Boolean
    {
        // ArrayList.equals compares element by element in order, so the same ids in another order
        // are not equal.
        return this === other || (other is UserListIdsResult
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
        sb.append("UserListIdsResult{")
        sb.append("result=").append(result)
        sb.append(",hasMore=").append(hasMore)
        sb.append("}")
        return sb.toString()
    }
}
