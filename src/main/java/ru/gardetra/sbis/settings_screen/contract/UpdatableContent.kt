package ru.gardetra.sbis.settings_screen.contract

import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 * Экран настроек, содержимое которого можно заменить.
 */
internal interface UpdatableContent {
    fun updateContent(contentHolder: ContentHolder)
}
