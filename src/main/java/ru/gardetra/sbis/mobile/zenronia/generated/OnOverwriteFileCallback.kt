/*
 * Lets Kotlin code register callbacks that receive a file path as a non-null String.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnOverwriteFileCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent(path: String)
}
