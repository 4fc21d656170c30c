package ru.gardetra.sbis.design.navigation.view.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView

/**
 * Модель пункта навигации: выбранный пункт [selected] по имени источника.
 */
class NavigationViewModel {

    private val selectedName = MutableStateFlow<String?>(null)

    /** Имя выбранного пункта. */
    val selected: StateFlow<String?> = selectedName

    /** Пользователь выбрал пункт с именем источника [name]. */
    fun onSelect(name: String) {
        selectedName.value = name
    }

    /** Нажата стрелка пункта [view]: раскрыть его закрытое содержимое или закрыть раскрытое. */
    fun onExpandClicked(view: NavMenuItemView) {
        view.contentExpanded = !view.contentExpanded
    }
}
