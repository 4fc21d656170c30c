package ru.gardetra.sbis.zenronia.impl.views.sbismenu

import androidx.annotation.StringRes
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Пункты меню главного экрана.
 *
 * @property titleRes заголовок пункта
 */
enum class SbisMenuItem(@StringRes val titleRes: Int) {
    SETTINGS(R.string.popup_settings_menu_title_settings),
    REFERENCE(R.string.popup_settings_menu_title_reference),
}
