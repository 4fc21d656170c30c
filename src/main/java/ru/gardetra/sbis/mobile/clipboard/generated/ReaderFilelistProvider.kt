/*
 * Returns a list of strings on request as the clipboard reader's file-list data.
 */
package ru.gardetra.sbis.mobile.clipboard.generated

import androidx.annotation.Keep

@Keep
interface ReaderFilelistProvider {
    fun requestFileListData(): ArrayList<String>
}
