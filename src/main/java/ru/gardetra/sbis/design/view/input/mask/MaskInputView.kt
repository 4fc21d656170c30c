package ru.gardetra.sbis.design.view.input.mask

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Однострочное текстовое поле с поддержкой масок ввода.
 *
 * @constructor       Конструктор.
 *
 * @param context         контекст
 * @param attrs           атрибуты View
 * @param defStyleAttr    стиль по умолчанию из аттрибутов контекста
 * @param defStyleRes     стиль по умолчанию
 * @param controller      контроллер поля ввода
 */
class MaskInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.maskInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.MaskInputViewTheme,
    controller: MaskInputViewController = MaskInputViewController()
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller) {

    /**
     * Runs after the SingleLineInputView constructor has finished, so the controller is attached
     * to a fully constructed view and receives the same attributes and styles.
     */
    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
