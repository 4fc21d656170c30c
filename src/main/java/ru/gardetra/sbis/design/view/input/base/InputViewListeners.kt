package ru.gardetra.sbis.design.view.input.base

import android.view.MotionEvent
import android.view.View

/** Передаёт нажатие на поле ввода обработчику [listener] от имени всего поля [view]. */
class InputViewClickListener(private val view: BaseInputView) : View.OnClickListener {
    var listener: View.OnClickListener? = null

    override fun onClick(v: View?) {
        listener?.onClick(view)
    }
}

/** Передаёт смену фокуса поля ввода в [onFocusChanged]. */
class InputViewFocusChangedListener(
    private val view: BaseInputView,
    private val onFocusChanged: (Boolean) -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.refreshDrawableState()
        onFocusChanged(hasFocus)
    }
}

/** Передаёт касания поля ввода обработчику [listener] от имени всего поля [view]. */
class InputViewTouchListener(private val view: BaseInputView) : View.OnTouchListener {
    var listener: View.OnTouchListener? = null

    override fun onTouch(v: View?, event: MotionEvent): Boolean = listener?.onTouch(view, event) ?: false
}
