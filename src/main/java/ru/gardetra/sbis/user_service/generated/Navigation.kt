/*
 * Holds paging parameters and defines value equality over cursor, direction and pageSize, so two
 * instances with equal fields compare and hash alike.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Параметры листания списка
 */
@Keep
class Navigation(
    /**
     * Способ идентификации страницы
     */
    var cursor: Int?,

    /**
     * Направление листания
     */
    var direction: DirectionType,

    /**
     * Запрашиваемый размер страницы
     */
    var pageSize: Long
) {

    /**
     * Defaults are no cursor, FORWARD direction and a page size of 0.
     */
    constructor() : this(null, DirectionType.FORWARD, 0)

    override fun equals(other: Any?): Boolean {
        return other is Navigation &&
                cursor == other.cursor &&
                direction == other.direction &&
                pageSize == other.pageSize
    }

    /**
     * Mixes the same three fields as equals, starting at 17 and multiplying by 31 each step, and a
     * null cursor adds 0. With a null cursor, h is 527 before direction is added, and Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var h = 17
        h = h * 31 + if (cursor == null) 0 else cursor!!.hashCode()
        h = h * 31 + direction.hashCode()
        h = h * 31 + pageSize.hashCode()
        return h
    }

    override fun toString(): String {
        var result = "Navigation{"
        result += "cursor=" + cursor
        result += ",direction=" + direction
        result += ",pageSize=" + pageSize
        result += "}"
        return result
    }
}
