package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import kotlin.math.ceil
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * Базовое поле ввода: вложенное поле [inputView] и части, которые рисует контроллер [baseController]
 * (заголовок, кнопка очистки, иконка, подчёркивание и статус валидации).
 * Наследник вызывает attach контроллера, измеряет и располагает части.
 */
abstract class BaseInputView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val baseController: BaseInputViewControllerApi
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), BaseInputViewApi by baseController {

    /** Поле ввода значения. */
    val inputView: MaskEditText = MaskEditText(context)

    init {
        setWillNotDraw(false)
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Установить делегат доступности. */
    fun initAccessibilityDelegate(delegate: AccessibilityDelegateCompat) {
        ViewCompat.setAccessibilityDelegate(this, delegate)
    }

    /** Ширина текущего значения поля в пикселях. */
    fun getValueWidth(): Int = ceil(inputView.paint.measureText(inputView.text?.toString().orEmpty())).toInt()

    /** Установить значение поля. */
    @JvmName("setValueText")
    fun setValue(value: CharSequence) {
        this.value = value
    }

    /** Установить статус валидации. */
    @JvmName("setValidationStatusValue")
    fun setValidationStatus(status: ValidationStatus) {
        validationStatus = status
    }

    /** Показать или скрыть кнопку очистки. */
    @JvmName("setClearVisibleValue")
    fun setClearVisible(isVisible: Boolean) {
        isClearVisible = isVisible
    }

    /** Установить слушатель изменения значения. */
    @JvmName("setOnValueChangedListener")
    fun setOnValueChanged(listener: ((view: BaseInputView, value: String) -> Unit)?) {
        onValueChanged = listener
    }

    /** Установить фильтры ввода поля. */
    fun setFilters(filters: Array<InputFilter>) {
        inputView.filters = filters
    }

    /** Слушатель нажатия на всё поле (и на поле ввода внутри); null — без слушателя. */
    fun setOnFieldClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
        inputView.setOnClickListener(listener?.let { OnClickListener { listener.onClick(this) } })
    }

    /** Выравнивание текста в поле ввода. */
    var gravity: Int
        get() = inputView.gravity
        set(value) {
            inputView.gravity = value
        }

    /** Поставить курсор в позицию [index]. */
    fun setSelection(index: Int) = baseController.setSelection(index)

    /** Выделить текст с позиции [start] до [stop]. */
    fun setSelection(start: Int, stop: Int) = baseController.setSelection(start, stop)

    /** Границы символа иконки поля (без отступов шрифта). */
    protected val iconBounds: android.graphics.Rect
        get() = android.graphics.Rect().also { bounds ->
            val icon = baseController.iconView.text.toString()
            baseController.iconView.textPaint.getTextBounds(icon, 0, icon.length, bounds)
        }

    protected fun drawMainParts(canvas: android.graphics.Canvas) = baseController.drawMainParts(canvas)
    protected fun layoutMainParts() = baseController.layoutMainParts()
    protected fun configureMaxWidthTextLayouts(width: Int) = baseController.configureMaxWidthTextLayouts(width)
    protected fun getHeightMainParts(): Int = baseController.getHeightMainParts()
    protected fun getWidthMainParts(): Int = baseController.getWidthMainParts()
    protected fun configureUnderlineBounds(width: Int, height: Int) = baseController.configureUnderlineBounds(width, height)
    protected fun getResultWidth(usedWidth: Int): Int = baseController.getResultWidth(usedWidth)

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        inputView.requestFocus(direction, previouslyFocusedRect)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        baseController.touchManager.onTouch(this, event) || super.onTouchEvent(event)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputView.isEnabled = enabled
        refreshDrawableState()
    }
}
