/*
 * Lets Kotlin code register callbacks that receive a nullable String id.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnNetworkIdChangeCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent(id: String?)
}
