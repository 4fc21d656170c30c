/*
 * Lets Kotlin code register callbacks for an event that carries no data, so onEvent takes no
 * arguments.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnKeyframeRequestedCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent()
}
