package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.EditText
import input.view.support.UnderlineAndValidationUpdater
import kotlin.math.max
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

/**
 * Базовый контроллер поля ввода [BaseInputView]: заголовок сверху, поле ввода с кнопкой очистки и иконкой,
 * подчёркивание цвета статуса валидации и текст статуса снизу.
 */
open class BaseInputViewController : BaseInputViewControllerApi {

    override lateinit var baseInputView: BaseInputView
        protected set

    override val context: Context get() = baseInputView.context

    override val inputView: EditText get() = baseInputView.inputView

    private val styleHolder = BaseStyleHolder()
    private val validationAdapter by lazy { ValidationStatusAdapter(styleHolder) }

    override val titleView = TextLayout { isVisibleWhenBlank = false }
    override val clearView = TextLayout { text = CLEAR_ICON; isVisibleWhenBlank = false }
    override val iconView = TextLayout { isVisibleWhenBlank = false }
    override val validationStatusView = TextLayout { isVisibleWhenBlank = false; maxLines = styleHolder.property.validationMaxLines }
    override val progressView: Drawable = ShapeDrawable(OvalShape())

    override val touchManager: TextLayoutTouchManager by lazy {
        TextLayoutTouchManager(baseInputView, validationStatusView, iconView, clearView)
    }

    override val innerSpacing: Int get() = styleHolder.style.innerSpacing
    override val isInputViewFocused: Boolean get() = inputView.hasFocus()
    override var actualKeyListener: KeyListener? = null
        set(value) {
            field = value
            if (::baseInputView.isInitialized && !readOnly) inputView.keyListener = value
        }

    override val lengthFilter = BaseInputViewMaxLengthFilter()

    override var updateEllipsisCallback = UpdateState { }
    override var updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
    override var updateFocusCallback = UpdateState { updateOnFocusChanged(isInputViewFocused) }
    override var updateHintCallback = UpdateState { updateInputViewHint(isInputViewFocused) }

    override val valueChangedWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            updatePropertyCallback.onChange()
            onValueChanged?.invoke(baseInputView, s?.toString().orEmpty())
        }
    }

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underlineBounds = Rect()
    private var underlineColors: ColorStateList = ColorStateList.valueOf(styleHolder.style.defaultColor)

    /** Цвета подчёркивания по состояниям (null - цвет стиля по умолчанию). */
    var underlineColorStateList: ColorStateList?
        get() = underlineColors
        set(value) {
            underlineColors = value ?: ColorStateList.valueOf(styleHolder.style.defaultColor)
        }

    override var onValueChanged: ((view: BaseInputView, value: String) -> Unit)? = null
    override var onFocusChanged: ((view: BaseInputView, isFocus: Boolean) -> Unit)? = null

    override var value: CharSequence
        get() = inputView.text ?: ""
        set(value) {
            if (inputView.text.toString() != value.toString()) inputView.setText(value)
        }

    override var title: CharSequence
        get() = titleView.text
        set(value) {
            if (titleView.configure { text = value }) safeRequestLayout(baseInputView)
            updateHintCallback.onChange()
        }

    override var placeholder: CharSequence = ""
        set(value) {
            field = value
            updateHintCallback.onChange()
        }

    override var validationStatus: ValidationStatus = ValidationStatus.Default()
        set(value) {
            field = value
            validationAdapter.updateValidation(value, UnderlineAndValidationUpdater(this))
            safeRequestLayout(baseInputView)
        }

    override var isClearVisible: Boolean = true
        set(value) {
            field = value
            updatePropertyCallback.onChange()
        }

    override var isProgressVisible: Boolean = false
        set(value) {
            field = value
            updatePropertyCallback.onChange()
        }

    override var readOnly: Boolean = false
        set(value) {
            field = value
            inputView.keyListener = if (value) null else actualKeyListener
            inputView.isFocusable = !value
            inputView.isFocusableInTouchMode = !value
            updatePropertyCallback.onChange()
        }

    override var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            lengthFilter.maxLength = value
            inputView.filters = if (value == Int.MAX_VALUE) emptyArray() else arrayOf(lengthFilter)
        }

    override var onHideKeyboard: Boolean = false

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        this.baseInputView = baseInputView
        styleHolder.loadStyle(baseInputView.context, attrs, defStyleAttr, defStyleRes)
        val style = styleHolder.style
        titleView.configure { paint.textSize = style.titleSize; paint.color = style.titleColor }
        validationStatusView.configure { paint.textSize = style.statusSize }
        clearView.configure {
            paint.textSize = style.iconSize
            paint.color = style.titleColor
            padding = TextLayout.TextLayoutPadding(style.innerSpacing, 0, 0, 0)
        }
        iconView.configure { paint.textSize = style.iconSize; paint.color = style.iconColor }
        progressView.setTint(style.iconColor)
        underlinePaint.color = style.defaultColor

        with(inputView) {
            background = null
            setPadding(0, style.innerSpacing / 2, 0, style.innerSpacing / 2)
            textSize = style.valueSize / resources.displayMetrics.scaledDensity
            setTextColor(style.valueColor)
            setHintTextColor(style.hintColor)
            if (styleHolder.property.inputType != 0) inputType = styleHolder.property.inputType
        }
        actualKeyListener = inputView.keyListener
        clearView.setOnClickListener { value = "" }
        inputView.addTextChangedListener(valueChangedWatcher)
        inputView.setOnFocusChangeListener { _, hasFocus ->
            baseInputView.refreshDrawableState()
            updateFocusCallback.onChange()
            updateEllipsisCallback.onChange()
            onFocusChanged?.invoke(baseInputView, hasFocus)
            baseInputView.invalidate()
        }
        with(styleHolder.property) {
            this@BaseInputViewController.title = title
            this@BaseInputViewController.placeholder = hint
            this@BaseInputViewController.maxLength = maxLength
            if (value.isNotEmpty()) this@BaseInputViewController.value = value
        }
        validationStatus = ValidationStatus.Default()
        updateOnPropertiesChanged()
    }

    override fun setSelection(index: Int) {
        inputView.setSelection(index.coerceIn(0, inputView.length()))
    }

    override fun setSelection(start: Int, stop: Int) {
        inputView.setSelection(start.coerceIn(0, inputView.length()), stop.coerceIn(0, inputView.length()))
    }

    override fun updateInternalVisibility(isProgressVisible: Boolean, isClearVisible: Boolean, isReadOnly: Boolean): Boolean =
        clearView.configure {
            isVisible = isClearVisible && !isProgressVisible && !isReadOnly && value.isNotEmpty()
        }

    override fun updateEllipsis(isFocus: Boolean) = Unit

    override fun updateOnFocusChanged(isFocus: Boolean) {
        updateInputViewHint(isFocus)
    }

    override fun updateOnPropertiesChanged(): Boolean {
        val changed = updateInternalVisibility(isProgressVisible, isClearVisible, readOnly)
        if (changed) safeRequestLayout(baseInputView)
        return changed
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (placeholder, title) = getPlaceholderAndTitle(isFocus, placeholder)
        updatePlaceholderAndTitle(placeholder, title)
    }

    // Без заголовка подсказка видна всегда, с заголовком - только в фокусе.
    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: CharSequence,
        title: CharSequence
    ): Pair<CharSequence, CharSequence> = (if (isFocus || title.isEmpty()) placeholder else "") to title

    override fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence) {
        inputView.hint = updatePlaceholder
        if (titleView.configure { text = updateTitle }) safeRequestLayout(baseInputView)
    }

    override fun drawMainParts(canvas: Canvas) {
        titleView.draw(canvas)
        underlinePaint.color = underlineColors.getColorForState(baseInputView.drawableState, underlineColors.defaultColor)
        canvas.drawRect(underlineBounds, underlinePaint)
        clearView.draw(canvas)
        iconView.draw(canvas)
        validationStatusView.draw(canvas)
        if (isProgressVisible) progressView.draw(canvas)
    }

    override fun layoutMainParts() {
        val left = baseInputView.paddingLeft
        val top = baseInputView.paddingTop
        titleView.layout(left, top)
        val inputTop = top + titleView.height
        inputView.layout(left, inputTop, left + inputView.measuredWidth, inputTop + inputView.measuredHeight)
        clearView.layout(inputView.right, inputView.bottom - (clearView.height + inputView.paddingBottom))
        val progressSize = styleHolder.style.iconSize.toInt()
        val progressTop = inputView.top + (inputView.height - progressSize) / 2
        progressView.setBounds(inputView.right, progressTop, inputView.right + progressSize, progressTop + progressSize)
        validationStatusView.layout(left, inputView.bottom + styleHolder.style.underlineHeight)
    }

    override fun configureMaxWidthTextLayouts(width: Int) {
        val available = (width - baseInputView.paddingLeft - baseInputView.paddingRight).coerceAtLeast(0)
        titleView.configure { maxWidth = available }
        validationStatusView.configure { maxWidth = available }
    }

    override fun getHeightMainParts(): Int =
        baseInputView.paddingTop + baseInputView.paddingBottom + titleView.height +
            styleHolder.style.underlineHeight + validationStatusView.height

    override fun getWidthMainParts(): Int =
        baseInputView.paddingLeft + baseInputView.paddingRight + clearView.width + iconView.width +
            if (isProgressVisible) styleHolder.style.iconSize.toInt() else 0

    override fun getDefaultWidthChildMeasureSpec(size: Int, mode: Int): Int =
        if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        else MeasureSpec.makeMeasureSpec(size, mode)

    override fun getDefaultHeightChildMeasureSpec(size: Int, mode: Int): Int =
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    override fun configureUnderlineBounds(width: Int, height: Int) {
        val bottom = height - baseInputView.paddingBottom
        underlineBounds.set(
            baseInputView.paddingLeft,
            bottom - styleHolder.style.underlineHeight,
            width - baseInputView.paddingRight,
            bottom
        )
    }

    override fun getResultWidth(usedWidth: Int): Int {
        val paddings = baseInputView.paddingLeft + baseInputView.paddingRight
        return max(usedWidth, max(titleView.width, validationStatusView.width) + paddings)
    }

    private companion object {
        const val CLEAR_ICON = "✕"
    }
}
