/*
 * Lets Kotlin code register callbacks that receive the new network status as a non-null String.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnNetworkStatusChangeCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent(status: String)
}
