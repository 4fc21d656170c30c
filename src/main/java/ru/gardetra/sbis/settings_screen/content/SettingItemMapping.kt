package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.view.item.SettingItem
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Элемент списка настроек для элемента [this]; элемент со своим фоном [CustomBackgroundItem] сам
 * рисует карточку.
 */
internal fun Item.toSettingItem(resources: Resources, delegate: Delegate): SettingItem =
    SettingItem(this, viewModel, delegate, resources, this is CustomBackgroundItem)
