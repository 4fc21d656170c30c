/*
 * Holds one package record in mutable fields. Since equals is not overridden, two instances are
 * equal only when they are the same object.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
class LogPackage(
  var id: UUID,
  var startTime: Date,
  var finishTime: Date?,
  var name: String,
  var size: Long?,
  var status: DeliveryStatus,
  var incidentId: Long?,
  var progress: Int,
  var clientId: Long,
  var userId: Long,
  var isCrashReport: Boolean
) {
  /**
   * Builds a fresh record from an id, a start time and a name: status is COMPRESSING, progress and
   * both ids are zero, the nullable fields are null, and it is not a crash report.
   */
  constructor(
    id: UUID,
    startTime: Date,
    name: String
  ) : this(id, startTime, null, name, null, DeliveryStatus.COMPRESSING, null, 0, 0L, 0L, false)

  override fun toString(): String = ("LogPackage{"
    + "id=" + id + ","
    + "startTime=" + startTime + ","
    + "finishTime=" + finishTime + ","
    + "name=" + name + ","
    + "size=" + size + ","
    + "status=" + status + ","
    + "incidentId=" + incidentId + ","
    + "progress=" + progress + ","
    + "clientId=" + clientId + ","
    + "userId=" + userId + ","
    + "isCrashReport=" + isCrashReport
    + "}")
}
