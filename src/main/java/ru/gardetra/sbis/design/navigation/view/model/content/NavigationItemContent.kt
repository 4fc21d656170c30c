package ru.gardetra.sbis.design.navigation.view.model.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Раскрываемое содержимое пункта навигации. [id] - ключ, под которым сохраняется, открыто ли оно.
 */
interface NavigationItemContent {

    val id: String

    /** Содержимое открыто. */
    fun onContentOpened()

    /** Содержимое закрыто. */
    fun onContentClosed()

    /** Создать вью содержимого в [parent]. */
    fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View
}
