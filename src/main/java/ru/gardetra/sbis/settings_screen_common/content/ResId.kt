/*
 * Text given by a string resource ID. It is VISIBLE for any non-zero ID and GONE for 0.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.view.View
import androidx.annotation.StringRes

/**
 * Класс для десткрипции ID реурса.
 *
 */
data class ResId(@StringRes val resId: Int) : TextData() {

    override val visibility: Int
        get() = if (resId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
