package ru.gardetra.sbis.design.view_ext

import android.view.View

/**
 * Утилиты для работы с вью.
 */
object UiUtils {

    /** Действие над вью. */
    fun interface ViewAction {
        fun apply(v: View)
    }
}
