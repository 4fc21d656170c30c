package ru.gardetra.sbis.settings_screen.content

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Отдельный элемент настроек вне группы.
 *
 * @property item элемент настроек
 */
internal class ContentItem(val item: Item) : Content()
