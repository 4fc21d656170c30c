package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * Контейнер, содержимое которого, не поместившееся по ширине, плавно гаснет у правого края.
 */
class FadeableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength((FADE_SIZE_DP * resources.displayMetrics.density).toInt())
    }

    override fun getLeftFadingEdgeStrength(): Float = 0f

    override fun getRightFadingEdgeStrength(): Float =
        if (children.any { it.right > width - paddingRight }) 1f else 0f

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    private companion object {
        const val FADE_SIZE_DP = 16
    }
}
