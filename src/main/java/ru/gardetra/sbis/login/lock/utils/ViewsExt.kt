package ru.gardetra.sbis.login.lock.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.login.lock.R as AuthLockR
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard

/**
 * Проверяет помещаются ли все элементы или нужна ли прокрутка
 */
internal fun ScrollView.canScrollVertically(): Boolean = getChildAt(0).let {
    // Overflow test: content plus vertical padding taller than the viewport. E.g. height 800,
    // child 760, padding 24+24 gives 808 > 800, so true. Assumes the ScrollView has a child.
    height < it.measuredHeight + paddingTop + paddingBottom
}

/**
 * Функция устанавливает нужный размер для клавиатурных кнопок
 *
 * @param keyboard view клавиатуры
 */
internal fun ScrollView.reduceIfNotFits(
    keyboard: LockKeyboard
) {
    if (isLaidOut && !isLayoutRequested) {
    if (canScrollVertically()) {
        keyboard.setAllBtnsSize(SbisKeyboardButtonSize.S)
    }
} else {
    // Sizes are only reliable after layout, so the check waits for the next layout pass.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            // The listener removes itself first, so the check and the resize run once.
            v.removeOnLayoutChangeListener(this)
            if (canScrollVertically()) {
                keyboard.setAllBtnsSize(SbisKeyboardButtonSize.S)
            }
        }
    })
    }
}

/**
 * Если пины не помещаются на экране, урезает margin
 * @param mainContainer родительский layout
 */
@Suppress("UsePropertyAccessSyntax")
internal fun LinearLayout?.reduceMarginEndIfNotFits(
        mainContainer: ConstraintLayout,
): OneShotPreDrawListener? = this?.let {
    OneShotPreDrawListener.add(it) {
        val containerMargin = resources.getDimensionPixelSize(AuthLockR.dimen.auth_lock_pin_block_margin_end)
        val right = Math.abs(x.toInt())
        // проверка на то, что уезжает за границу right
        if (x.toInt() < 0 && containerMargin > right) {
            val updatedMargin =
                if (containerMargin - right < 0) 0 else containerMargin - right

            mainContainer.setMarginEnd(this@reduceMarginEndIfNotFits.id, updatedMargin)
        }
    }
}

/**
 * Устанавливает конечный margin для view с указанным id.
 */
private fun ConstraintLayout.setMarginEnd(viewId: Int, margin: Int) {
    ConstraintSet().apply {
        // Cloning keeps the container's current constraints, so applying the set changes only this
        // margin.
        clone(this@setMarginEnd)
        setMargin(
            viewId,
            ConstraintSet.END,
            margin
        )
    }.applyTo(this)
}

/**
 * Устанавливает текст, если его значение не пустое, иначе скрывает view.
 */
internal fun SbisTextView.setTextOrHide(value: String) {
    // Whitespace-only values also hide the view.
    if (value.isBlank()) visibility = View.GONE else text = value
}
