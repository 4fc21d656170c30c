package ru.gardetra.sbis.design.view_factory

import android.view.View

/**
 * Фабрика вью типа [V].
 */
interface ViewFactory<V : View> {

    /** Создать вью. */
    fun createView(): V
}
