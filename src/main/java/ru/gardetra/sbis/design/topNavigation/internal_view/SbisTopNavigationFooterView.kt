package ru.gardetra.sbis.design.topNavigation.internal_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import topnavigation.view.FooterOffsetAnimatorListener
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/**
 * Область Footer шапки: элементы [SbisTopNavigationFooterItem] друг под другом.
 *
 * @property modelViewMap view каждого показанного элемента
 */
class SbisTopNavigationFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val modelViewMap = linkedMapOf<SbisTopNavigationFooterItem, View>()

    init {
        orientation = VERTICAL
    }

    /** Показать элементы [items], созданные [createView], вместо прежних. */
    fun setItems(items: List<SbisTopNavigationFooterItem>, createView: (SbisTopNavigationFooterItem) -> View) {
        removeAllViews()
        modelViewMap.clear()
        items.forEach { item ->
            val view = createView(item)
            modelViewMap[item] = view
            addView(view)
        }
    }

    private var animator: ValueAnimator? = null

    /** Высота элементов подвала, px. */
    val footersMeasuredHeight: Int
        get() = (0 until childCount).sumOf { getChildAt(it).measuredHeight }

    /** Сдвиг элементов вверх (верхний отступ первого из них, не больше 0). */
    val footersMarginSum: Int
        get() = (getChildAt(0)?.layoutParams as? MarginLayoutParams)?.topMargin ?: 0

    /**
     * Сдвинуть элементы на [dy] px: положительное значение сворачивает подвал, отрицательное
     * разворачивает; сдвиг не выходит за пределы от 0 до минус высоты элементов.
     */
    fun animateItemsByYDistance(dy: Int) {
        val first = getChildAt(0) ?: return
        val params = first.layoutParams as MarginLayoutParams
        val margin = (params.topMargin - dy).coerceIn(-footersMeasuredHeight, 0)
        if (margin == params.topMargin) return
        params.topMargin = margin
        first.layoutParams = params
    }

    /**
     * Довести подвал по жесту со скоростью [velocity]: положительная разворачивает, отрицательная
     * сворачивает; по окончании - [endAction].
     */
    fun animateItemsByYVelocity(velocity: Float, endAction: () -> Unit) {
        if (velocity == 0f) return
        animateTo(if (velocity > 0) 0 else -footersMeasuredHeight, endAction)
    }

    /** Довести наполовину свёрнутый подвал до ближайшего края. */
    fun snapFooters() {
        val height = footersMeasuredHeight
        val margin = footersMarginSum
        if (margin == 0 || margin == -height) return
        animateTo(if (-margin > height / 2) -height else 0, null)
    }

    /** Остановить идущую анимацию подвала. */
    fun stopAnimation() {
        val running = animator
        animator = null
        running?.cancel()
    }

    private fun animateTo(target: Int, endAction: (() -> Unit)?) {
        stopAnimation()
        val start = footersMarginSum
        val lastOffset = Ref.IntRef().apply { element = start }
        animator = ValueAnimator.ofInt(start, target).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener(FooterOffsetAnimatorListener(target < start, lastOffset, this@SbisTopNavigationFooterView))
            doOnEnd {
                // A cancelled animation was already let go by stopAnimation: no end action then.
                if (animator === it) {
                    animator = null
                    endAction?.invoke()
                }
            }
            start()
        }
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
