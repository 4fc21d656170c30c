/*
 * Passes a font loaded through ResourcesCompat to a caller-supplied lambda. A retrieved Typeface
 * goes straight to onSuccess. A failure is only logged as a Timber warning, and onSuccess is not
 * called.
 */
package ru.gardetra.sbis.design.view.input.base.utils.style

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

/**
 * Callback для обработки результатов загрузки шрифта.
 *
 * @param onSuccess коллбэк на успешную подгрузку шрифта
 */
class BaseInputViewFontCallback(
    private val onSuccess: (typeface: Typeface) -> Unit
) : ResourcesCompat.FontCallback() {

    override fun onFontRetrievalFailed(reason: Int) {
        // The numeric reason is turned into a readable constant name for the log, and any code not
        // listed is reported as FAIL_REASON_UNKNOWN.
        Timber.w(
            "The font could not be loaded due to " +
                when (reason) {
                    1 -> "FAIL_REASON_FONT_NOT_FOUND"
                    2 -> "FAIL_REASON_FONT_UNAVAILABLE"
                    3 -> "FAIL_REASON_MALFORMED_QUERY"
                    -1 -> "FAIL_REASON_PROVIDER_NOT_FOUND"
                    -2 -> "FAIL_REASON_WRONG_CERTIFICATES"
                    -3 -> "FAIL_REASON_FONT_LOAD_ERROR"
                    -4 -> "FAIL_REASON_SECURITY_VIOLATION"
                    else -> "FAIL_REASON_UNKNOWN"
                }
        )
    }

    override fun onFontRetrieved(typeface: Typeface) {
        onSuccess.invoke(typeface)
    }
}
