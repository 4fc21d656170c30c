/*
 * Receives a label and string data to write to the clipboard.
 */
package ru.gardetra.sbis.mobile.clipboard.generated

import androidx.annotation.Keep

@Keep
interface WriterDataProvider {
    fun writeString(label: String, data: String)
}
