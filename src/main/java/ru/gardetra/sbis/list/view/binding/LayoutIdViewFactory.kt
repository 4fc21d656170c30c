package ru.gardetra.sbis.list.view.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Фабрика, которая создает новый объект View по [layoutId]
 *
 * @param layoutId уникальный идентификатор разметки
 *
 */
internal class LayoutIdViewFactory(@LayoutRes val layoutId: Int) : ViewFactory {
    /**
     * The inflated view has no parent yet, so rootView is the inflated view itself.
     */
    override fun createView(parentView: ViewGroup): View =
        // Используются родительская ViewGroup и attachToRoot: false, чтобы inflate сгенерировал LayoutParams идентичные исходным.
        LayoutInflater
            .from(parentView.context)
            .inflate(layoutId, parentView, false)
            .rootView

    /**
     * The layout id doubles as the holder type, so helpers with the same layout share view
     * holders.
     */
    override val type: Int
        get() = layoutId
}
