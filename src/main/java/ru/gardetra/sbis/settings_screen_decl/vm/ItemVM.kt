package ru.gardetra.sbis.settings_screen_decl.vm

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.settings_screen_decl.view.ItemView

/**
 * Модель представления элемента экрана настроек.
 */
interface ItemVM : ItemView {

    /** Виден ли элемент. */
    val isVisible: LiveData<Boolean>

    /** Доступен ли элемент. */
    val isEnabled: LiveData<Boolean>

    /** Нажимается ли элемент. */
    val isClickable: LiveData<Boolean>

    /** Идентификатор элемента в списке. */
    val uniqueId: String
}
