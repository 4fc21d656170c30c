/*
 * Wraps a mutable list of file name strings, and two instances are equal when their lists hold
 * equal strings in the same order.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
class DiagnosticSettings(
  var dataFiles: ArrayList<String>
) {
  constructor() : this(arrayListOf())

  override fun equals(other: Any?): Boolean = (other is DiagnosticSettings
    && dataFiles == other.dataFiles)

  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + dataFiles.hashCode()
    return result
  }

  override fun toString(): String = ("DiagnosticSettings{"
    + "dataFiles=" + dataFiles
    + "}")
}
