package ru.gardetra.sbis.design.navigation.view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible

/**
 * Панель навигации; скрыта, пока не инициализирована.
 */
class NavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        isVisible = false
    }

    /** Показать панель после инициализации. */
    fun showOnInitialization() {
        isVisible = true
    }
}
