package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Элемент экрана настроек.
 */
interface Item {

    /** Модель представления элемента. */
    val viewModel: ItemVM

    /** Действие с кодом запроса, результат которого получает элемент. */
    val requestCodeWithAction: RequestCodeWithAction?
        get() = null

    /** Действие с кодом запроса разрешения, результат которого получает элемент. */
    val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
        get() = null

    /** Создаёт view элемента. */
    fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View

    /** Обрабатывает ли элемент нажатия. */
    fun clickable(): Boolean = true

    /** Подсвечивается ли элемент при нажатии. */
    fun highlightable(): Boolean = true

    /** Нажатие на элемент. */
    fun onClick(resources: Resources, delegate: Delegate) = Unit

    /** Долгое нажатие на элемент. */
    fun onLongClick(resources: Resources, delegate: Delegate) = Unit

    /** Инициализация элемента при показе экрана. */
    fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) = Unit

    /** Принудительное обновление данных элемента. */
    fun onForceUpdate(resources: Resources) = Unit

    /** Освобождение ресурсов элемента. */
    fun onCleared() = Unit

    /** Скрывает элемент. */
    fun hide() = viewModel.hide()

    /** Показывает элемент. */
    fun show() = viewModel.show()

    /** Делает элемент недоступным. */
    fun disable() = viewModel.disable()

    /** Делает элемент доступным. */
    fun enable() = viewModel.enable()
}
