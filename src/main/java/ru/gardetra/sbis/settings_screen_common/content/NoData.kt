package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

/**
 * Объект для десткрипции отсутствия данных.
 *
 */
object NoData : TextData() {
    /**
     * Always GONE, whereas ResId decides visibility from its id.
     */
    override val visibility: Int = View.GONE
}
