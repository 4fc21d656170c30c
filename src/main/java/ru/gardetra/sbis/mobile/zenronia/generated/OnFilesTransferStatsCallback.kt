/*
 * Lets Kotlin code register callbacks that receive an ArrayList of FileTransferStatsInfo values.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnFilesTransferStatsCallback(val name: String = "") {
  fun name(): String = name

  abstract fun onEvent(stats: ArrayList<FileTransferStatsInfo>)
}
