package ru.gardetra.sbis.design.navigation.view.model.content

/**
 * Раскрываемое содержимое пункта навигации. [id] - ключ, под которым сохраняется, открыто ли оно.
 */
interface NavigationItemContent {

    val id: String

    /** Содержимое открыто. */
    fun onContentOpened()

    /** Содержимое закрыто. */
    fun onContentClosed()
}
