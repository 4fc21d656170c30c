package ru.gardetra.sbis.list.view.binding

import android.view.View
import android.view.ViewGroup

/**
 * Фабрика View для вьюхолдеров; [type] различает вьюхолдеры в списке.
 */
interface ViewFactory {
    val type: Any
    fun createView(parentView: ViewGroup): View
}
