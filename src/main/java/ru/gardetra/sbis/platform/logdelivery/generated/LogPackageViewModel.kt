/*
 * Holds eight mutable fields, mostly strings, and compares them by value: equals and hashCode
 * cover all eight fields, and toString prints them in declaration order.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
class LogPackageViewModel(
  var id: UUID,
  var incidentId: String,
  var startTime: String,
  var timestamp: Date,
  var loadDuration: String?,
  var size: String,
  var status: DeliveryStatus,
  var progress: Int
) {
  /**
   * Fills incidentId and size with empty strings, sets loadDuration to null, status to COMPRESSING
   * and progress to 0.
   */
  constructor(
    id: UUID,
    startTime: String,
    timestamp: Date
  ) : this(id, "", startTime, timestamp, null, "", DeliveryStatus.COMPRESSING, 0)

  override fun equals(other: Any?): Boolean = (other is LogPackageViewModel
    && id == other.id
    && incidentId == other.incidentId
    && startTime == other.startTime
    && timestamp == other.timestamp
    && loadDuration == other.loadDuration
    && size == other.size
    && status == other.status
    && progress == other.progress)

  /**
   * A null loadDuration adds 0 before the next multiply by 31. This keeps hashCode in line with
   * equals, where two nulls compare equal.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + id.hashCode()
    result = 31 * result + incidentId.hashCode()
    result = 31 * result + startTime.hashCode()
    // The Date hash comes from its millisecond value, just as Date equality does.
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + (loadDuration?.hashCode() ?: 0)
    result = 31 * result + size.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + progress.hashCode()
    return result
  }

  override fun toString(): String = ("LogPackageViewModel{"
    + "id=" + id + ","
    + "incidentId=" + incidentId + ","
    + "startTime=" + startTime + ","
    + "timestamp=" + timestamp + ","
    + "loadDuration=" + loadDuration + ","
    + "size=" + size + ","
    + "status=" + status + ","
    + "progress=" + progress
    + "}")
}
