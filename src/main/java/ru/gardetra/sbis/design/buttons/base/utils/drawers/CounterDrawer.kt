package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.view.View

/**
 * Счётчик кнопки [view]: его изображение перерисовывает [view].
 */
class CounterDrawer(val view: View)
