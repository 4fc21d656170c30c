/*
 * Returns string data and its label on request for the clipboard reader.
 */
package ru.gardetra.sbis.mobile.clipboard.generated

import androidx.annotation.Keep

@Keep
interface ReaderStringProvider {
    fun requestStringData(): String

    fun requestLabel(): String
}
