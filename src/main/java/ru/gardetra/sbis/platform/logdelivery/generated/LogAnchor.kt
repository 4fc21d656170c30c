/*
 * Wraps one Date, and equality and hash follow that Date, so two anchors match when their
 * timestamps hold the same millisecond instant.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
class LogAnchor(
  var timestamp: Date
) {
  override fun equals(other: Any?): Boolean = (other is LogAnchor
    && timestamp == other.timestamp)

  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String = ("LogAnchor{"
    + "timestamp=" + timestamp
    + "}")
}
