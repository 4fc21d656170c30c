/*
 * Title model that combines the title view contract with LiveData for the text, its visibility and
 * its colour attribute. disableTitle and enableTitle switch the title between unavailable and
 * available.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.view.TitleView

/**
 * Модель представления заголовка.
 */
interface TitleVM : TitleView {
    val title: LiveData<TextData>
    val titleVisibility: LiveData<Int>
    val titleColorAttr: LiveData<Int>

    /** Заголовок недоступен. */
    fun disableTitle()

    /** Заголовок доступен. */
    fun enableTitle()
}
