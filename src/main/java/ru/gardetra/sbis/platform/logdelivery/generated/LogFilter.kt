/*
 * Carries no fields, and toString always returns LogFilter{} with nothing inside.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
class LogFilter {
  override fun toString(): String = ("LogFilter{"

    + "}")
}
