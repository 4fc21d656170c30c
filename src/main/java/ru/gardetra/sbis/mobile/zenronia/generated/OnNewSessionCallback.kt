/*
 * Lets Kotlin code register callbacks that receive a Boolean byCode flag when a new session
 * starts.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnNewSessionCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent(byCode: Boolean)
}
