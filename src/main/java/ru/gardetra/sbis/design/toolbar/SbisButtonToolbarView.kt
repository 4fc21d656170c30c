package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Тулбар с кнопкой закрытия; нажатие на кнопку передаётся [closeButtonListener].
 */
class SbisButtonToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Слушатель нажатия на кнопку закрытия. */
    fun interface OnCloseClickListener {
        fun onClickClose()
    }

    var closeButtonListener: OnCloseClickListener? = null
}
