package ru.gardetra.sbis.design.view.input.money.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.money.toMoneyFraction
import ru.gardetra.sbis.design.view.input.money.utils.style.MoneyStyleHolder
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewApi
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.design.view.input.utils.addFirstListenerBeforeSecondListener
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import kotlin.Pair
import kotlin.Unit
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Класс-делегат с логикой поля ввода денежных сумм.
 * Общая логика поля ввода делегируется в [NumberInputViewController].
 */
class MoneyInputViewController internal constructor(
    private val numberInputViewController: NumberInputViewController = NumberInputViewController()
) : SingleLineInputViewControllerApi,
    NumberInputViewApi,
    MoneyInputViewApi {

    /**
     * Хранитель стиля и свойств денежного поля ввода.
     */
    internal val styleHolder = MoneyStyleHolder()

    /**
     * Created only in attach, so isDecorated throws UninitializedPropertyAccessException if it is
     * read or written before attach. The fraction, size and color setters below also need attach
     * first, because they call moneyDecorator.
     */
    private lateinit var moneyTextWatcher: MoneyInputViewTextWatcher

    /**
     * Built in attach from the loaded style. The fraction and integer part setters call configure
     * on it, so they also need attach to have run first.
     */
    private lateinit var moneyDecorator: MoneyDecorator

    /**
     * Размер текста значения, используемый, когда режим декорирования выключен.
     */
    private var defaultTextSize: Float = 0f

    /**
     * Привязать контроллер к полю ввода.
     *
     * @param baseInputView экземпляр вью, к которой привязывается этот контроллер.
     * @param attrs набор тегов из xml, который ассоциируется с этим вью.
     * @param defStyleAttr стиль по умолчанию, который применяется к этому вью.
     * @param defStyleRes id ресурса стиля по умолчанию, который применяется к этому вью.
     */
    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // This must run first. context, inputView and valueChangedWatcher are all read from the
        // number controller, and loadStyle below already needs context.
        numberInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        styleHolder.loadStyle(context, attrs, defStyleAttr, defStyleRes)
        val style = styleHolder.style

        // The lambda applies the style loaded just above, so the decorator is created only after
        // loadStyle.
        moneyDecorator = MoneyDecorator(context) { applyStyle(style) }

        // This needs the decorator and the view's value watcher, so it can only be built after
        // both exist.
        moneyTextWatcher = MoneyInputViewTextWatcher(moneyDecorator, inputView, valueChangedWatcher)

        // Вотчер числового поля заменяется денежным, который должен срабатывать раньше вотчера значения.
        inputView.removeTextChangedListener(numberInputViewController.numberInputViewWatcher())
        // The removal above must come before this swap. After it, numberInputViewWatcher() returns
        // moneyTextWatcher, so the old number watcher could no longer be looked up and removed.
        numberInputViewController.numberInputViewWatcher = { moneyTextWatcher }

        // numberInputViewWatcher() now yields moneyTextWatcher. This puts it ahead of
        // valueChangedWatcher in the view's listener list.
        inputView.addFirstListenerBeforeSecondListener(
            numberInputViewController.numberInputViewWatcher(),
            valueChangedWatcher
        )

        // The size of the XML style is remembered before isDecorated is applied, since its setter
        // may already resize the text. The setter uses it as the text size whenever decoration is
        // switched off.
        defaultTextSize = valueSize
        // XML properties are applied only after moneyTextWatcher exists, because the isDecorated
        // setter reads and writes it. If the value differs from the watcher's current flag, the
        // setter also resizes the text and reformats it.
        isDecorated = styleHolder.property.isDecorated
        // The fraction goes through the property below, so it is stored in the number controller's
        // fraction delegate and not kept here.
        fraction = styleHolder.property.fraction
        // maxValue and minValue are delegated by property reference to the number controller, so
        // these writes land in that controller.
        maxValue = styleHolder.property.maxValue
        minValue = styleHolder.property.minValue
        isShownZeroValue = styleHolder.property.isShownZeroValue

        if (isDecorated) {
            val moneySize = if (isDecorated) styleHolder.style.moneySize.toFloat() else defaultTextSize
            // COMPLEX_UNIT_PX makes the value a raw pixel size, not sp. For example, a moneySize
            // of 24 gives a 24 px text size whatever the font scale.
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneySize)
        }
    }

    /**
     * Количество цифр после запятой.
     */
    override var fraction: MoneyInputViewFraction
        get() = numberInputViewController.fractionDelegate.getValue(this, ::fraction).toMoneyFraction()
        set(value) {
            // This converts to the number controller's fraction type. The getter converts back
            // with toMoneyFraction, so this class holds no separate copy that could drift.
            numberInputViewController.fractionDelegate.setValue(this, ::fraction, value.toNumberFraction())
        }

    /**
     * Признак, что значение отображается в денежном формате.
     */
    override var isDecorated: Boolean
        get() = moneyTextWatcher.isDecorated
        set(newValue) {
            // The old flag is read before the write so that the change check below still has it.
            val oldValue = moneyTextWatcher.isDecorated

            moneyTextWatcher.isDecorated = newValue

            // Setting the same value again does nothing. Only a real switch resizes the text and
            // reformats it.
            if (oldValue != newValue) {
                // The decorated mode uses the integer part size from the style, in pixels.
                // Otherwise the size captured at attach is restored.
                val actualSize = if (isDecorated) styleHolder.style.moneySize.toFloat() else defaultTextSize
                inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, actualSize)
                // The watcher is re-run on the current text so it is redrawn in the new mode
                // without waiting for the next edit.
                moneyTextWatcher.afterTextChanged(inputView.text)
            }
        }

    /**
     * Установить цвет дробной части отображаемого значения.
     *
     * @param color цвет дробной части отображаемого значения.
     */
    override fun setFractionPartColor(@ColorInt color: Int) {
        // An unchanged color returns early, so the text is not replaced again and text watchers
        // are not triggered for nothing.
        if (styleHolder.style.fractionColor == color) {
            return
        }
        // The style holder is updated too, so it keeps matching what the decorator draws.
        styleHolder.style.fractionColor = color

        moneyDecorator.configure { setFractionColor(context, color) }
        // setTextKeepState replaces the text with the reformatted value while keeping the current
        // selection, so the cursor does not jump.
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * Установить размер дробной части отображаемого значения.
     *
     * @param size размер дробной части отображаемого значения.
     */
    override fun setFractionPartSize(@Px size: Int) {
        // An unchanged size returns early, which skips reconfiguring the decorator and replacing
        // the text.
        if (styleHolder.style.fractionSize == size) {
            return
        }
        // The style holder keeps matching the decorator's fraction size.
        styleHolder.style.fractionSize = size

        // The decorator must be reconfigured before formattedValue is read on the next line, or
        // the old size would still be shown.
        moneyDecorator.configure { setFractionSize(context, size) }
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * Установить цвет целой части отображаемого в виде суммы значения.
     *
     * @param color цвет целой части отображаемого в виде суммы значения.
     */
    override fun setIntegerPartColor(@ColorInt color: Int) {
        // An unchanged color returns early, which skips reconfiguring the decorator and replacing
        // the text.
        if (styleHolder.style.moneyColor == color) {
            return
        }
        styleHolder.style.moneyColor = color

        // The decorator must be reconfigured before formattedValue is read, so the new integer
        // color shows up in the text that is set.
        moneyDecorator.configure { setIntegerColor(context, color) }
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * Установить размер целой части отображаемого в виде суммы значения.
     *
     * @param size размер целой части отображаемого в виде суммы значения.
     */
    override fun setIntegerPartSize(@Px size: Int) {
        // An unchanged size returns early. This also matters because moneySize is the value the
        // isDecorated setter applies as the text size.
        if (styleHolder.style.moneySize == size) {
            return
        }
        // moneySize is shared with the isDecorated setter. After this write, the next switch into
        // the decorated mode uses the new size as the text size.
        styleHolder.style.moneySize = size

        // The decorator must be reconfigured before formattedValue is read on the next line.
        moneyDecorator.configure { setIntegerSize(context, size) }
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    //region Делегировано
    override val context: Context get() = numberInputViewController.context

    /**
     * Получить плейсхолдер и заголовок с учётом фокуса.
     */
    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: String,
        title: String
    ): Pair<String, String> {
        // Title and placeholder handling is left entirely to the number controller; the money
        // controller changes neither.
        return numberInputViewController.getPlaceholderAndTitle(isFocus, placeholder, title)
    }

    /**
     * Установить курсор в позицию.
     *
     * @param index позиция курсора.
     */
    override fun setSelection(index: Int) = numberInputViewController.setSelection(index)

    /**
     * Установить выделение между двумя позициями.
     *
     * @param start позиция начала выделения.
     * @param stop позиция конца выделения.
     */
    override fun setSelection(start: Int, stop: Int) = numberInputViewController.setSelection(start, stop)

    /**
     * Актуальный KeyListener поля ввода.
     */
    override var actualKeyListener: KeyListener
        get() = numberInputViewController.actualKeyListener
        set(listener) { numberInputViewController.actualKeyListener = listener }

    /**
     * Вью поля ввода, к которой привязан контроллер.
     */
    override var baseInputView: BaseInputView
        get() = numberInputViewController.baseInputView
        set(view) { numberInputViewController.baseInputView = view }

    /**
     * Снимать ли фокус по нажатию «назад».
     */
    override var clearFocusOnBackPressed: Boolean by numberInputViewController::clearFocusOnBackPressed

    /**
     * Иконка очистки поля ввода.
     */
    override val clearView: TextLayout get() = numberInputViewController.clearView

    /**
     * Обработчик нажатий.
     */
    override val clickListener: InputViewClickListener get() = numberInputViewController.clickListener

    /**
     * Получить спецификацию размера дочернего вью по высоте.
     */
    override fun getDefaultHeightChildMeasureSpec(@Px size: Int, parentMode: Int): Int = numberInputViewController.getDefaultHeightChildMeasureSpec(size, parentMode)

    /**
     * Получить спецификацию размера дочернего вью по ширине.
     */
    override fun getDefaultWidthChildMeasureSpec(@Px size: Int, parentMode: Int): Int = numberInputViewController.getDefaultWidthChildMeasureSpec(size, parentMode)

    /**
     * Фильтры для ограничений вводимых символов.
     */
    override var filters: Array<InputFilter>
        get() = numberInputViewController.filters
        set(filters) { numberInputViewController.filters = filters }

    /**
     * Обработчик события фокуса.
     */
    override val focusChangedListener: InputViewFocusChangedListener get() = numberInputViewController.focusChangedListener

    /**
     * Выравнивание содержимого поля ввода.
     */
    override var gravity: Int
        get() = numberInputViewController.gravity
        set(gravity) { numberInputViewController.gravity = gravity }

    /**
     * Иконка поля.
     */
    override val iconView: TextLayout get() = numberInputViewController.iconView

    /**
     * Настройки действия кнопки enter на программной клавиатуре.
     */
    override var imeOptions: Int
        get() = numberInputViewController.imeOptions
        set(imeOptions) { numberInputViewController.imeOptions = imeOptions }

    /**
     * Внутренний отступ вью.
     */
    override val innerSpacing: Int get() = numberInputViewController.innerSpacing

    /**
     * Тип вводимых данных.
     */
    override var inputType: Int
        get() = numberInputViewController.inputType
        set(inputType) { numberInputViewController.inputType = inputType }

    /**
     * Собственно поле ввода, где отображаются данные с помощью маски.
     */
    override val inputView: MaskEditText get() = numberInputViewController.inputView

    /**
     * Фильтр для ограничения количества вводимых символов.
     */
    override val lengthFilter: BaseInputViewMaxLengthFilter get() = numberInputViewController.lengthFilter

    /**
     * Текст кнопки-ссылки.
     */
    override var linkText: String
        get() = numberInputViewController.linkText
        set(linkText) { numberInputViewController.linkText = linkText }

    /**
     * Кнопка-ссылка, нажатие по которой подразумевает некоторое действие.
     */
    override val linkView: TextLayout get() = numberInputViewController.linkView

    /**
     * Максимальная длина вводимого значения.
     */
    override var maxLength: Int
        get() = numberInputViewController.maxLength
        set(value) { numberInputViewController.maxLength = value }

    /**
     * Максимальное значение.
     */
    override var maxValue: Double by numberInputViewController::maxValue

    /**
     * Минимальное значение.
     */
    override var minValue: Double by numberInputViewController::minValue

    /**
     * Обеспечивает отклик view на события касания и перемещения по нему, например, скроллинг текста.
     */
    override var movementMethod: MovementMethod?
        get() = numberInputViewController.movementMethod
        set(value) { numberInputViewController.movementMethod = value }

    /**
     * Обработчик для событий программной клавиатуры. Подробнее см в [TextView.setOnEditorActionListener].
     */
    override var onEditorActionListener: Function3<BaseInputView, Int, KeyEvent?, Boolean>?
        get() = numberInputViewController.onEditorActionListener
        set(value) { numberInputViewController.onEditorActionListener = value }

    /**
     * Обработчик кликов по полю ввода.
     */
    override var onFieldClickListener: View.OnClickListener?
        get() = numberInputViewController.onFieldClickListener
        set(value) { numberInputViewController.onFieldClickListener = value }

    /**
     * Обработчик касаний пользователя по полю ввода.
     */
    override var onFieldTouchListener: View.OnTouchListener?
        get() = numberInputViewController.onFieldTouchListener
        set(value) { numberInputViewController.onFieldTouchListener = value }

    /**
     * Необходимо ли скрывать программную клавиатуру.
     */
    override var onHideKeyboard: Boolean
        get() = numberInputViewController.onHideKeyboard
        set(flag) { numberInputViewController.onHideKeyboard = flag }

    /**
     * Обработчик нажатий на ссылку.
     */
    override var onLinkClickListener: Function1<View?, Unit>?
        get() = numberInputViewController.onLinkClickListener
        set(value) { numberInputViewController.onLinkClickListener = value }

    /**
     * Обработчик изменений в поле ввода. Получает объект view и строку со значением.
     */
    override var onValueChanged: Function2<BaseInputView, String, Unit>?
        get() = numberInputViewController.onValueChanged
        set(value) { numberInputViewController.onValueChanged = value }

    /**
     * Плейсхолдер (текст в поле ввода).
     */
    override var placeholder: String by numberInputViewController::placeholder

    /**
     * Индикатор загрузки.
     */
    override val progressView: CircularProgressDrawable get() = numberInputViewController.progressView

    /**
     * Режим только для чтения.
     */
    override var readOnly: Boolean by numberInputViewController::readOnly

    /**
     * Отображать ли плейсхолдер как заголовок.
     */
    override var showPlaceholderAsTitle: Boolean by numberInputViewController::showPlaceholderAsTitle

    /**
     * Показывать ли программную клавиатуру при получении фокуса.
     */
    override var showSoftInputOnFocus: Boolean by numberInputViewController::showSoftInputOnFocus

    /**
     * Заголовок поля ввода.
     */
    override var title: String by numberInputViewController::title

    /**
     * Вью заголовка поля ввода.
     */
    override val titleView: TextLayout get() = numberInputViewController.titleView

    /**
     * Обработчик касаний.
     */
    override val touchListener: InputViewTouchListener get() = numberInputViewController.touchListener

    /**
     * Менеджер для обработки нажатий по [TextLayout].
     */
    override val touchManager: TextLayoutTouchManager get() = numberInputViewController.touchManager

    /**
     * Цвет для состояния элемента поля ввода, которым управляет статус валидации.
     */
    override var underlineColorStateList: ColorStateList?
        get() = numberInputViewController.underlineColorStateList
        set(list) { numberInputViewController.underlineColorStateList = list }

    /**
     * Метод для внешней настройки обновления счетчика введенных цифр.
     */
    override var updateDigitsCallback: UpdateValueState<String>
        get() = numberInputViewController.updateDigitsCallback
        set(state) { numberInputViewController.updateDigitsCallback = state }

    /**
     * Метод для внешней настройки обновления эллипсиса.
     */
    override var updateEllipsisCallback: UpdateState
        get() = numberInputViewController.updateEllipsisCallback
        set(state) { numberInputViewController.updateEllipsisCallback = state }

    /**
     * Метод для внешней настройки обновления взаимодействия при получении/потере фокуса.
     */
    override var updateFocusCallback: UpdateState
        get() = numberInputViewController.updateFocusCallback
        set(state) { numberInputViewController.updateFocusCallback = state }

    /**
     * Метод для внешней настройки обновления значения подсказки для поля ввода.
     */
    override var updateHintCallback: UpdateState
        get() = numberInputViewController.updateHintCallback
        set(state) { numberInputViewController.updateHintCallback = state }

    /**
     * Метод для внешней настройки обновления значения свойств, которыми управляет внутренняя логика поля ввода.
     */
    override var updatePropertyCallback: UpdateState
        get() = numberInputViewController.updatePropertyCallback
        set(state) { numberInputViewController.updatePropertyCallback = state }

    /**
     * Статус валидации поля ввода.
     */
    override var validationStatus: ValidationStatus by numberInputViewController::validationStatus

    /**
     * Текстовый компонент, который дублирует валидационное сообщение.
     */
    override val validationStatusView: TextLayout get() = numberInputViewController.validationStatusView

    /**
     * Текст в поле ввода.
     */
    override var value: CharSequence by numberInputViewController::value

    /**
     * Текстовый вотчер, отслеживающий значение поля ввода [inputView].
     */
    override val valueChangedWatcher: BaseInputViewTextWatcher get() = numberInputViewController.valueChangedWatcher

    /**
     * Цвет вводимого значения.
     */
    override var valueColor: SbisColor by numberInputViewController::valueColor

    /**
     * Высота вводимого значения.
     */
    override val valueHeight: Int get() = numberInputViewController.valueHeight

    /**
     * Размер шрифта вводимого значения.
     */
    override var valueSize: Float by numberInputViewController::valueSize

    /**
     * Получить ширину текста.
     */
    override fun getValueWidth(text: CharSequence): Int = numberInputViewController.getValueWidth(text)

    /**
     * Акцентное состояние поля ввода.
     */
    override var isAccent: Boolean
        get() = numberInputViewController.isAccent
        set(isAccent) { numberInputViewController.isAccent = isAccent }

    /**
     * Видимость иконки очистки текста в поле ввода.
     */
    override var isClearVisible: Boolean
        get() = numberInputViewController.isClearVisible
        set(isClearVisible) { numberInputViewController.isClearVisible = isClearVisible }

    /**
     * Позволяет принудительно открыть заголовок поля ввода, даже когда нет текста в поле ввода.
     */
    override var isExpandedTitle: Boolean
        get() = numberInputViewController.isExpandedTitle
        set(needExpand) { numberInputViewController.isExpandedTitle = needExpand }

    /**
     * Является ли ссылка около поля ввода иконкой шрифта.
     */
    override var isFontIconLink: Boolean
        get() = numberInputViewController.isFontIconLink
        set(isFontIconLink) { numberInputViewController.isFontIconLink = isFontIconLink }

    /**
     * Вернет true, если на поле ввода находится фокус.
     */
    override val isInputViewFocused: Boolean get() = numberInputViewController.isInputViewFocused

    /**
     * Видимость ссылки около поля ввода.
     */
    override var isLinkVisible: Boolean
        get() = numberInputViewController.isLinkVisible
        set(isLinkVisible) { numberInputViewController.isLinkVisible = isLinkVisible }

    /**
     * Видимость индикатора загрузки.
     */
    override var isProgressVisible: Boolean
        get() = numberInputViewController.isProgressVisible
        set(isProgressVisible) { numberInputViewController.isProgressVisible = isProgressVisible }

    /**
     * Является ли данное поле обязательным для заполнения.
     */
    override var isRequiredField: Boolean
        get() = numberInputViewController.isRequiredField
        set(isRequiredField) { numberInputViewController.isRequiredField = isRequiredField }

    /**
     * Выделять ли весь текст при начале редактирования.
     */
    override var isSelectAllOnBeginEditing: Boolean
        get() = numberInputViewController.isSelectAllOnBeginEditing
        set(isSelectAllOnBeginEditing) { numberInputViewController.isSelectAllOnBeginEditing = isSelectAllOnBeginEditing }

    /**
     * Показывать ли нулевое значение.
     */
    override var isShownZeroValue: Boolean
        get() = numberInputViewController.isShownZeroValue
        set(value) { numberInputViewController.isShownZeroValue = value }

    /**
     * Когда контрол изменил свое состояние, нужно вызвать данный метод, чтобы контрол обновил себя.
     */
    override fun onViewStateChanged(drawableState: IntArray) = numberInputViewController.onViewStateChanged(drawableState)

    /**
     * Установить разрешённые для ввода символы.
     */
    override fun setDigits(digits: String?) = numberInputViewController.setDigits(digits)

    /**
     * Установить вертикальный сдвиг для линии-подчёркивания.
     */
    override fun setBottomOffsetUnderline(@Px offset: Int) = numberInputViewController.setBottomOffsetUnderline(offset)

    /**
     * Установить Typeface.
     */
    override fun setTypeface(typeface: Typeface, style: Int) = numberInputViewController.setTypeface(typeface, style)

    /**
     * Применить Zen-тему к полю ввода.
     */
    override fun setRalroTra(themeModel: RalroTraModel) = numberInputViewController.setRalroTra(themeModel)

    /**
     * Обновить эллипсис.
     */
    override fun updateEllipsis(isFocus: Boolean) = numberInputViewController.updateEllipsis(isFocus)

    /**
     * Обновить hint поля ввода.
     */
    override fun updateInputViewHint(isFocus: Boolean) = numberInputViewController.updateInputViewHint(isFocus)

    /**
     * Обновить видимость внутренних вью, таких как индикатор загрузки и иконка очистки.
     */
    override fun updateInternalVisibility(isProgressVisible: Boolean, isClearVisible: Boolean, isReadOnly: Boolean): Boolean = numberInputViewController.updateInternalVisibility(isProgressVisible, isClearVisible, isReadOnly)

    /**
     * Обновить поведение поля при получении/потере фокуса.
     */
    override fun updateOnFocusChanged(isFocus: Boolean) = numberInputViewController.updateOnFocusChanged(isFocus)

    /**
     * Обновить поведение из-за изменения свойств, которыми управляет поле.
     */
    override fun updateOnPropertiesChanged(): Boolean = numberInputViewController.updateOnPropertiesChanged()

    /**
     * Обновить текст плейсхолдера и заголовка поля ввода.
     */
    override fun updatePlaceholderAndTitle(updatePlaceholder: String, updateTitle: String) = numberInputViewController.updatePlaceholderAndTitle(updatePlaceholder, updateTitle)

    override var onFocusChanged: ((view: BaseInputView, isFocus: Boolean) -> Unit)? by numberInputViewController::onFocusChanged
    override fun drawMainParts(canvas: android.graphics.Canvas) = numberInputViewController.drawMainParts(canvas)
    override fun layoutMainParts() = numberInputViewController.layoutMainParts()
    override fun configureMaxWidthTextLayouts(width: Int) = numberInputViewController.configureMaxWidthTextLayouts(width)
    override fun getHeightMainParts(): Int = numberInputViewController.getHeightMainParts()
    override fun getWidthMainParts(): Int = numberInputViewController.getWidthMainParts()
    override fun configureUnderlineBounds(width: Int, height: Int) = numberInputViewController.configureUnderlineBounds(width, height)
    override fun getResultWidth(usedWidth: Int): Int = numberInputViewController.getResultWidth(usedWidth)
    //endregion

}
