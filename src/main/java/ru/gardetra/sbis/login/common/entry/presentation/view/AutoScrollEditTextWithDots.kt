package ru.gardetra.sbis.login.common.entry.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Лейаут для текстового поля с полем ввода в виде точек (один символ = одна точка).
 * Для пустого поля устанавливается hint.
 *
 * @param context контекст
 * @param attrs коллекция аттрибутов, механизм получения атрибутов
 * @param defStyle стиль лейаута
 */
class AutoScrollEditTextWithDots @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyle: Int = R.attr.editTextStyle) : AppCompatEditText(
        context, attrs, defStyle) {

    /**
     * Строка с символами для отображения.
     */
    private var elipsizedText: CharSequence = ""

    /**
     * Получить строку-символ, отображающую скрытый ввод пользователя.
     */
    private val dot: String
        get() = "\u2022"

    init {
        setSingleLine(true)
        // onDraw draws the unfocused text with this paint directly, so it takes the current text
        // colour and drawable state here.
        paint.color = currentTextColor
        paint.drawableState = drawableState
    }

    /**
     * Изменить фактически отображающийся текст. Если включён режим скрытия паролей,
     * то текст будет состоять из точек.
     */
    private fun setEllipsizedText(text: CharSequence) {

        // Only PasswordTransformationMethod swaps the characters for dots, one dot per character,
        // so a text of length 3 is shown as three dots.
        val textToDisplay: CharSequence = when (transformationMethod) {
            is PasswordTransformationMethod -> dot.repeat(text.length)
            else -> text
        }

        // The width available for text excludes the compound paddings; onSizeChanged recomputes
        // this once the real width is known.
        elipsizedText = TextUtils.ellipsize(
                textToDisplay,
                paint,
                (width - compoundPaddingRight - compoundPaddingLeft).toFloat(),
                TextUtils.TruncateAt.END)
    }


    override fun onDraw(canvas: Canvas) {
        // A focused field or empty cached text uses the normal drawing, so the cursor, scrolling
        // and hint behave as usual.
        if (isFocused || elipsizedText.isEmpty()) {
            super.onDraw(canvas)
            return
        }

        // Без фокуса рисуем сокращённый текст от левого края.

        canvas.drawText(
                elipsizedText,
                0,
                elipsizedText.length,
                compoundPaddingLeft.toFloat(),
                height - (compoundPaddingBottom + paint.fontMetrics.bottom),
                paint)
    }

    override fun onFocusChanged(focused: Boolean,
                                direction: Int,
                                previouslyFocusedRect: Rect?) {

        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            setCursorToEnd()
            KeyboardUtils.showKeyboard(this)
        }
        else {
            // Reset so the shortened text starts from the left edge again.
            setScrollX(0)
        }
    }

    override fun onSizeChanged(w: Int,
                               h: Int,
                               oldw: Int,
                               oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)
        // The width changed, so the cached shortened text must be rebuilt.
        setEllipsizedText(text ?: "")
    }

    override fun onTextChanged(text: CharSequence?,
                               start: Int,
                               lengthBefore: Int,
                               lengthAfter: Int) {
        setEllipsizedText(text ?: "")
    }

    override fun scrollTo(scrollX: Int, scroll_y: Int) {
        // While unfocused, horizontal scroll is always held at 0; focused scrolling passes through
        // unchanged.
        super.scrollTo(if (isFocused) scrollX else 0, scroll_y)
    }

    /**
     * Переместить курсор в конец текста.
     */
    private fun setCursorToEnd() {
        // Posted so the selection is set after the current focus handling completes.
        post { setSelection(text!!.length) }
    }
}
