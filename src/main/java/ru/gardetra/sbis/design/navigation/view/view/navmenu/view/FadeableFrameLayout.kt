package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер пункта навигации, дочерние view которого можно отрисовать на чужом холсте (при плавном скрытии).
 */
class FadeableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    public override fun dispatchDraw(canvas: Canvas) = super.dispatchDraw(canvas)
}
