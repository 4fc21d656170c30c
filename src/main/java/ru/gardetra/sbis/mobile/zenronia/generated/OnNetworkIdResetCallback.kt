/*
 * Lets Kotlin code register callbacks for a network-id reset that carries no data.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnNetworkIdResetCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent()
}
