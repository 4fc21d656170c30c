package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * Помощник перетаскивания панели поверх [ViewDragHelper].
 */
class CustomViewDragHelper private constructor() {

    /** Обработчик событий перетаскивания. */
    abstract class Callback : ViewDragHelper.Callback()

    companion object {

        /** Создаёт помощник перетаскивания дочерних view [parent]. */
        fun create(parent: ViewGroup, callback: Callback): ViewDragHelper = ViewDragHelper.create(parent, callback)
    }
}
