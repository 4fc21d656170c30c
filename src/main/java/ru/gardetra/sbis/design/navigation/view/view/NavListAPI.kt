package ru.gardetra.sbis.design.navigation.view.view

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel

/**
 * Изменяемый список пунктов навигации.
 */
interface NavListAPI {

    /** Добавить пункт [item] с моделью [model]. */
    fun insert(item: NavigationItem, model: NavigationViewModel)

    /** Убрать пункт [item]. */
    fun remove(item: NavigationItem)
}
