package ru.gardetra.sbis.design.swipeback

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Фрагмент, содержимое которого помещается в [SwipeBackLayout].
 */
abstract class SwipeBackFragment : Fragment() {

    /** Контейнер содержимого, если экран обёрнут через [addToSwipeBackLayout]. */
    var swipeBackLayout: SwipeBackLayout? = null
        private set

    /** Разрешено ли закрытие экрана свайпом. */
    open fun swipeBackEnabled(): Boolean = false

    /** Оборачивает [view] в [SwipeBackLayout] и возвращает контейнер как корень экрана. */
    fun addToSwipeBackLayout(view: View): View {
        val layout = SwipeBackLayout(view.context)
        layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layout.isEnabled = swipeBackEnabled()
        swipeBackLayout = layout
        return layout
    }
}
