// Stand-in for the native core's BarcodeProcessorService: cleans and checks scanned codes.
package ru.gardetra.service.bps.mobile.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class BarcodeProcessorService internal constructor() {

    /** Drops the control characters a scanner adds (all but the GS1 group separator) and trims whitespace. */
    fun fixCode(code: String): String = code.filter { it >= ' ' || it == GROUP_SEPARATOR }.trim()

    /** A code is legal when something is left of it and it holds no control character but the group separator. */
    fun isLegal(code: String): Boolean = code.isNotEmpty() && code.all { it >= ' ' || it == GROUP_SEPARATOR }

    companion object {
        private const val GROUP_SEPARATOR = '\u001D'
        private val service by lazy { BarcodeProcessorService() }

        @JvmStatic
        fun instance(): BarcodeProcessorService = service
    }
}
