/*
 * Holds one mutable set of seven settings and compares them by value: the no-argument constructor
 * fills in defaults, equals and hashCode read the same seven fields, and toString prints them in
 * declaration order.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.LogLevel

@Keep
class Config(
  var logLevel: LogLevel,
  var writingMode: WritingMode,
  var holdPeriodDays: Short,
  var uploadWifiOnly: Boolean,
  var logQueryPlan: Boolean,
  var useSystemLog: Boolean,
  var diagnosticMode: DiagnosticMode
) {
  /**
   * Defaults are: logging disabled, immediate writing, zero hold days, all three flags false, and
   * logs-only diagnostics.
   */
  constructor() : this(LogLevel.DISABLED, WritingMode.IMMEDIATE, 0, false, false, false, DiagnosticMode.LOGS_ONLY)

  override fun equals(other: Any?): Boolean = (other is Config
    && logLevel == other.logLevel
    && writingMode == other.writingMode
    && holdPeriodDays == other.holdPeriodDays
    && uploadWifiOnly == other.uploadWifiOnly
    && logQueryPlan == other.logQueryPlan
    && useSystemLog == other.useSystemLog
    && diagnosticMode == other.diagnosticMode)

  /**
   * Mixes the same fields that equals checks, so equal configs hash alike. For example, after the
   * first step the result is 31*17 plus the logLevel hash, which is 527 plus that hash.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + logLevel.hashCode()
    result = 31 * result + writingMode.hashCode()
    result = 31 * result + holdPeriodDays.hashCode()
    result = 31 * result + uploadWifiOnly.hashCode()
    result = 31 * result + logQueryPlan.hashCode()
    result = 31 * result + useSystemLog.hashCode()
    result = 31 * result + diagnosticMode.hashCode()
    return result
  }

  override fun toString(): String = ("Config{"
    + "logLevel=" + logLevel + ","
    + "writingMode=" + writingMode + ","
    + "holdPeriodDays=" + holdPeriodDays + ","
    + "uploadWifiOnly=" + uploadWifiOnly + ","
    + "logQueryPlan=" + logQueryPlan + ","
    + "useSystemLog=" + useSystemLog + ","
    + "diagnosticMode=" + diagnosticMode
    + "}")
}
