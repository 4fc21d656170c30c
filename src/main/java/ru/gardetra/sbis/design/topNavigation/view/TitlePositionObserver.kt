/*
 * Property delegate for the title's horizontal alignment. A write that differs from the stored
 * value stores it and then passes it to the controller's configureTitlePosition.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.theme.HorizontalAlignment

/**
 * Обсервер для обработки изменения позиции заголовка в ui.
 */
internal class TitlePositionObserver(
    currentValue: HorizontalAlignment,
    val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, HorizontalAlignment> {
    var value: HorizontalAlignment = currentValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): HorizontalAlignment = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: HorizontalAlignment) {
        // An equal alignment skips reconfiguring the title.
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: HorizontalAlignment) {
        controller.configureTitlePosition(value)
    }
}
