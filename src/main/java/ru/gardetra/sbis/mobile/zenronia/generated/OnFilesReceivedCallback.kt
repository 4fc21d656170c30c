package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnFilesReceivedCallback(val name: String = "") {
  fun name(): String = name

  /**
   * Implementations receive the event's FileTypeInfo entries as one ArrayList.
   */
  abstract fun onEvent(info: ArrayList<FileTypeInfo>)
}
