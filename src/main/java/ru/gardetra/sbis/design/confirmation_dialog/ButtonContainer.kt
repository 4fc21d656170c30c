/*
 * Lays out confirmation dialog buttons in one end-aligned row, rebuilding them from factories on
 * each setButtons call.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import java.io.Serializable
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Горизонтальный ряд кнопок диалога подтверждения.
 */
class ButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /** Показать кнопки [buttons]; нажатие передаёт идентификатор кнопки в [onClick]. */
    fun setButtons(buttons: List<ButtonFactory>, onClick: (Serializable) -> Unit) {
        // Clears earlier buttons, so repeated calls replace the row rather than append to it.
        removeAllViews()
        val spacing = Offset.S.getDimenPx(context)
        buttons.forEachIndexed { index, factory ->
            val button = factory.createButton(context)
            button.setOnClickListener { onClick(factory.buttonId) }
            // From the second button on, the S offset replaces any start margin the factory set;
            // the first button keeps the factory's margin.
            addView(button, factory.createLayoutParams().apply { if (index > 0) marginStart = spacing })
        }
        // An empty list hides the row entirely.
        visibility = if (buttons.isEmpty()) GONE else VISIBLE
    }
}
