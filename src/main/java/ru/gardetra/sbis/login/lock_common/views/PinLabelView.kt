package ru.gardetra.sbis.login.lock_common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import ru.gardetra.sbis.design.utils.extentions.setMargins
import ru.gardetra.sbis.login.lock.common.R as AuthLockCommonR

/**
 * PIN-код, представленный через кружочки.
 *
 * @constructor
 * @param context контекст
 * @param attrs атрибуты view
 */
internal class PinLabelView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    /**
     * Посчитаем кастомные маргины для ситуаций, когда PIN и клавиатура не будет помещаться в контейнере
     */
    private val horizontalReducedMargin: Int by lazy {
        // Lazy, so the dimensions are read only on the first reduceMargins call.
        context.resources.getDimensionPixelSize(AuthLockCommonR.dimen.auth_lock_common_reduced_margin)
    }

    private val verticalReducedMargin: Int by lazy {
        context.resources.getDimensionPixelSize(AuthLockCommonR.dimen.auth_lock_common_reduced_margin_vertical)
    }

    /**
     * Установить заливку кружочков ПИНа.
     * Например цвет, контур, градиент и т.п.
     */
    fun setDotsBackground(@DrawableRes backgroundRes: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = ContextCompat.getDrawable(context, backgroundRes)
        }
    }

    /**
     * Если в [PinLabelView] не хватает места, то сокращаем маргины.
     */
    fun reduceMargins() {
        children.forEach {
            it.setMargins(
                left = horizontalReducedMargin,
                top = verticalReducedMargin,
                right = horizontalReducedMargin,
                bottom = verticalReducedMargin
            )
        }
        // The margins live in layout params, so a new layout pass is needed for them to apply.
        requestLayout()
    }

    /**
     * Установить количество кружочков ПИНа.
     *
     * @param count количество кружочков
     */
    fun setCountViews(count: Int) {
        // Old dots are dropped first, so count is the total number of dots, and 0 leaves none. New
        // dots take the default background until setDotsBackground is called.
        removeAllViewsInLayout()
        repeat(count) {
            LayoutInflater.from(context).inflate(
                AuthLockCommonR.layout.auth_lock_common_dot,
                this,
                true
            )
        }
    }

    /**
     *  Заполнить кружочки ПИНа.
     *
     *  @param full количество заполненых кружочков
     */
    fun setFull(full: Int) {
        for (i in 0 until childCount) {
            // The first `full` dots are selected. For example, with 4 dots and full = 2, indices 0
            // and 1 are selected. A value of 0 or less clears all dots, and a value at or above
            // the dot count fills all of them.
            getChildAt(i).isSelected = i < full
        }
    }

    /**
     * Показать ошибку ПИНа.
     *
     * @param b экшн, который сделать после ошибки
     */
    fun showError(b: () -> Unit = {}) {
        // The error background stays until setDotsBackground is called again.
        setDotsBackground(AuthLockCommonR.drawable.auth_lock_common_pin_error)
        val animation = AnimationUtils.loadAnimation(context, AuthLockCommonR.anim.auth_lock_common_shake_animation).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // The callback runs 500 ms after the shake ends, not when setFull or other
                    // calls happen.
                    postDelayed({ b() }, 500)
                }
            })
        }
        // If there are no dots, no animation starts, so the callback never runs.
        for (i in 0 until childCount) {
            getChildAt(i).startAnimation(animation)
        }
    }
}
