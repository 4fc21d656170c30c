package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import input.view.support.KeyEventListenerAdapter
import input.view.support.UnderlineAndValidationUpdater
import kotlin.math.max
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

/**
 * Базовый контроллер поля ввода [BaseInputView]: заголовок сверху, поле ввода с кнопкой очистки и иконкой,
 * подчёркивание цвета статуса валидации и текст статуса снизу.
 */
open class BaseInputViewController : BaseInputViewControllerApi {

    override lateinit var baseInputView: BaseInputView

    override val context: Context get() = baseInputView.context

    override val inputView: MaskEditText get() = baseInputView.inputView

    private val styleHolder = BaseStyleHolder()
    private val validationAdapter by lazy { ValidationStatusAdapter(styleHolder) }

    override val titleView = TextLayout { isVisibleWhenBlank = false }
    override val clearView = TextLayout { text = CLEAR_ICON; isVisibleWhenBlank = false }
    override val iconView = TextLayout { isVisibleWhenBlank = false }
    override val validationStatusView = TextLayout { isVisibleWhenBlank = false; maxLines = styleHolder.property.validationMaxLines }
    override val progressView: CircularProgressDrawable by lazy { CircularProgressDrawable(context) }

    override val touchManager: TextLayoutTouchManager by lazy {
        TextLayoutTouchManager(baseInputView, validationStatusView, iconView, clearView)
    }

    override val innerSpacing: Int get() = styleHolder.style.innerSpacing
    override val isInputViewFocused: Boolean get() = inputView.hasFocus()
    private var keyListener: KeyListener? = null
    override var actualKeyListener: KeyListener
        get() = keyListener ?: inputView.keyListener
        set(value) {
            keyListener = value
            if (::baseInputView.isInitialized && !readOnly) inputView.keyListener = value
        }

    override val clickListener by lazy { InputViewClickListener(baseInputView) }
    override val focusChangedListener by lazy {
        InputViewFocusChangedListener(baseInputView) { hasFocus ->
            updateFocusCallback.onChange()
            updateEllipsisCallback.onChange()
            if (hasFocus && isSelectAllOnBeginEditing) inputView.post { inputView.selectAll() }
            onFocusChanged?.invoke(baseInputView, hasFocus)
            baseInputView.invalidate()
        }
    }
    override val touchListener by lazy { InputViewTouchListener(baseInputView) }
    override var updateDigitsCallback = UpdateValueState<String> { setDigits(it) }

    override val lengthFilter = BaseInputViewMaxLengthFilter()

    override var updateEllipsisCallback = UpdateState { }
    override var updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
    override var updateFocusCallback = UpdateState { updateOnFocusChanged(isInputViewFocused) }
    override var updateHintCallback = UpdateState { updateInputViewHint(isInputViewFocused) }

    override val valueChangedWatcher by lazy {
        BaseInputViewTextWatcher(baseInputView, { updateEllipsisCallback.onChange() }, { updatePropertyCallback.onChange() })
    }

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underlineBounds = Rect()
    private var underlineBottomOffset = 0
    private var underlineColors: ColorStateList = ColorStateList.valueOf(styleHolder.style.defaultColor)

    override var underlineColorStateList: ColorStateList?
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

    override var title: String = ""
        set(value) {
            field = value
            updateHintCallback.onChange()
        }

    override var placeholder: String = ""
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
            if (value) progressView.start() else progressView.stop()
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
            inputView.filters = if (value == Int.MAX_VALUE) userFilters else userFilters + lengthFilter
        }

    override var onHideKeyboard: Boolean = false

    private var userFilters: Array<InputFilter> = emptyArray()
    override var filters: Array<InputFilter>
        get() = userFilters
        set(value) {
            userFilters = value
            inputView.filters = if (maxLength == Int.MAX_VALUE) value else value + lengthFilter
        }

    override var inputType: Int
        get() = inputView.inputType
        set(value) { inputView.inputType = value }

    override var gravity: Int
        get() = inputView.gravity
        set(value) { inputView.gravity = value }

    override var imeOptions: Int
        get() = inputView.imeOptions
        set(value) { inputView.imeOptions = value }

    override var movementMethod: MovementMethod?
        get() = inputView.movementMethod
        set(value) { inputView.movementMethod = value }

    override var onEditorActionListener: ((view: BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)? = null
        set(value) {
            field = value
            inputView.setOnEditorActionListener(value?.let { TextView.OnEditorActionListener(KeyEventListenerAdapter(it, this)) })
        }

    override var onFieldClickListener: View.OnClickListener?
        get() = clickListener.listener
        set(value) {
            clickListener.listener = value
            inputView.setOnClickListener(if (value == null) null else clickListener)
        }

    override var onFieldTouchListener: View.OnTouchListener?
        get() = touchListener.listener
        set(value) {
            touchListener.listener = value
            inputView.setOnTouchListener(if (value == null) null else touchListener)
        }

    override var clearFocusOnBackPressed: Boolean = false

    override var showPlaceholderAsTitle: Boolean = false
        set(value) {
            field = value
            updateHintCallback.onChange()
        }

    override var showSoftInputOnFocus: Boolean
        get() = inputView.showSoftInputOnFocus
        set(value) { inputView.showSoftInputOnFocus = value }

    override var valueColor: SbisColor = SbisColor.NotSpecified
        set(value) {
            field = value
            inputView.setTextColor(if (value == SbisColor.NotSpecified) styleHolder.style.valueColor else value.getColor(context))
        }

    override var valueSize: Float
        get() = inputView.textSize
        set(value) { inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value) }

    override val valueHeight: Int get() = inputView.lineHeight

    override var isAccent: Boolean = false
        set(value) {
            field = value
            inputView.setTypeface(inputView.typeface, if (value) Typeface.BOLD else Typeface.NORMAL)
        }

    override var isExpandedTitle: Boolean = false
        set(value) {
            field = value
            updateHintCallback.onChange()
        }

    override var isRequiredField: Boolean = false
        set(value) {
            field = value
            updateHintCallback.onChange()
        }

    override var isSelectAllOnBeginEditing: Boolean = false

    override fun getValueWidth(text: CharSequence): Int = kotlin.math.ceil(inputView.paint.measureText(text, 0, text.length)).toInt()

    override fun setDigits(digits: String?) {
        actualKeyListener = if (digits == null) TextKeyListenerHolder.default else DigitsKeyListener.getInstance(digits)
    }

    override fun setBottomOffsetUnderline(offset: Int) {
        underlineBottomOffset = offset
        safeRequestLayout(baseInputView)
    }

    override fun setTypeface(typeface: Typeface, style: Int) {
        inputView.setTypeface(typeface, style)
    }

    override fun setRalroTra(themeModel: RalroTraModel) {
        valueColor = SbisColor.Int(themeModel.contentColor)
        titleView.configure { paint.color = themeModel.neutralColor }
        underlineColorStateList = ColorStateList.valueOf(themeModel.complimentaryColor)
        baseInputView.invalidate()
    }

    override fun onViewStateChanged(drawableState: IntArray) {
        baseInputView.invalidate()
    }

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
        progressView.setColorSchemeColors(style.iconColor)
        progressView.callback = baseInputView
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
        inputView.onFocusChangeListener = focusChangedListener
        with(styleHolder.property) {
            this@BaseInputViewController.title = title.toString()
            this@BaseInputViewController.placeholder = hint.toString()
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

    // Без заголовка подсказка видна всегда, с заголовком - только в фокусе (или подсказка сама служит заголовком).
    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: String,
        title: String
    ): Pair<String, String> {
        val shownTitle = when {
            title.isEmpty() && showPlaceholderAsTitle && (isFocus || isExpandedTitle || value.isNotEmpty()) -> placeholder
            else -> title
        }
        val requiredTitle = if (isRequiredField && shownTitle.isNotEmpty()) "$shownTitle*" else shownTitle
        return (if (isFocus || title.isEmpty() && shownTitle.isEmpty()) placeholder else "") to requiredTitle
    }

    override fun updatePlaceholderAndTitle(updatePlaceholder: String, updateTitle: String) {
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
        val bottom = height - baseInputView.paddingBottom - underlineBottomOffset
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

    private object TextKeyListenerHolder {
        val default: KeyListener = android.text.method.TextKeyListener.getInstance()
    }
}
