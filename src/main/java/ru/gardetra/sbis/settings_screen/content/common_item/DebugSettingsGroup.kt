package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Группа элементов режима отладки.
 *
 * @property items элементы группы
 * @property hasDividers показывать ли разделители между элементами
 * @property title заголовок группы
 */
class DebugSettingsGroup(
    val items: List<Item>,
    val hasDividers: Boolean = true,
    val title: String = ""
)
