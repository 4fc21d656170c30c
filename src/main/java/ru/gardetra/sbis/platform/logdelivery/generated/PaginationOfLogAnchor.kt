/*
 * Describes one page request over LogAnchor: an optional anchor, a direction and a page size, all
 * mutable, with no value equality.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

@Keep
class PaginationOfLogAnchor(
  override var anchor: LogAnchor?,
  override var direction: DirectionType,
  override var pageSize: Long
) : Pagination<LogAnchor> {
  /**
   * Defaults are no anchor, FORWARD direction and a page size of 0.
   */
  constructor() : this(null, DirectionType.FORWARD, 0L)

  override fun toString(): String = ("PaginationOfLogAnchor{"
    + "anchor=" + anchor + ","
    + "direction=" + direction + ","
    + "pageSize=" + pageSize
    + "}")
}
