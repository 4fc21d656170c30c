package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

/**
 * Текст, переданный строкой.
 */
data class PlainString(val text: CharSequence) : TextData() {

    /** Пустой текст скрывается. */
    override val visibility: Int
        get() = if (text.isNotEmpty()) View.VISIBLE else View.GONE
}
