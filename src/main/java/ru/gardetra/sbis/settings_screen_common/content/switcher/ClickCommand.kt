package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие по нажатию на элемент: получает новое состояние [STATE] и view элемента [VIEW],
 * само решает, применять ли состояние.
 */
fun interface ClickCommand<STATE, VIEW> {

    fun invoke(newState: STATE, resources: Resources, delegate: Delegate, view: VIEW)
}
