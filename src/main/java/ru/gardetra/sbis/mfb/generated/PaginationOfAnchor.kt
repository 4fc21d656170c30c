/*
 * Describes one page request for Pagination: an optional Anchor, a direction and a page size, all
 * mutable.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

@Keep
class PaginationOfAnchor : Pagination<Anchor> {
    override var anchor: Anchor? = null

    override var direction: DirectionType = DirectionType.FORWARD

    /**
     * A default-constructed request has pageSize 0, a null anchor and FORWARD direction; with no
     * equals override, two requests compare by identity.
     */
    override var pageSize: Long = 0

    constructor() {}

    constructor(
        anchor: Anchor?,
        direction: DirectionType,
        pageSize: Long
    ) {
                this.anchor = anchor
        this.direction = direction
        this.pageSize = pageSize
    }

    override fun toString(): String {
        var result = String()
        result += "PaginationOfAnchor{"
        result += "anchor=${anchor}"
        result += ",direction=${direction}"
        result += ",pageSize=${pageSize}"
        result += "}"
        return result
    }

}
