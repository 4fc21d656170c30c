package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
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
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState

/**
 * Публичное API поля ввода [BaseInputView]: значение, заголовок, подсказка, статус валидации и обработчики.
 */
interface BaseInputViewApi {
    /** Значение поля. */
    var value: CharSequence
    /** Заголовок над полем. */
    var title: String
    /** Подсказка в пустом поле. */
    var placeholder: String
    /** Статус валидации под полем. */
    var validationStatus: ValidationStatus
    /** Показывать ли кнопку очистки. */
    var isClearVisible: Boolean
    /** Показывать ли прогресс вместо кнопок. */
    var isProgressVisible: Boolean
    /** Только чтение. */
    var readOnly: Boolean
    /** Максимальная длина значения. */
    var maxLength: Int
    /** Скрывать клавиатуру при потере фокуса (без многоточия). */
    var onHideKeyboard: Boolean
    /** Обработчик изменения значения: поле и новый текст. */
    var onValueChanged: ((view: BaseInputView, value: String) -> Unit)?
    /** Обработчик смены фокуса поля. */
    var onFocusChanged: ((view: BaseInputView, isFocus: Boolean) -> Unit)?
}

/**
 * API контроллера [BaseInputView]: части поля (поле ввода, заголовок, очистка, иконка, статус) и их расчёт.
 */
interface BaseInputViewControllerApi : BaseInputViewApi {
    var baseInputView: BaseInputView
    val context: Context
    val inputView: MaskEditText
    val titleView: TextLayout
    val clearView: TextLayout
    val iconView: TextLayout
    val validationStatusView: TextLayout
    val progressView: CircularProgressDrawable
    val touchManager: TextLayoutTouchManager
    val innerSpacing: Int
    val isInputViewFocused: Boolean
    var actualKeyListener: KeyListener
    /** Слушатели нажатия, фокуса и касаний поля ввода. */
    val clickListener: InputViewClickListener
    val focusChangedListener: InputViewFocusChangedListener
    val touchListener: InputViewTouchListener
    /** Обновление разрешённых символов (значение для [setDigits]). */
    var updateDigitsCallback: UpdateValueState<String>
    /** Ограничение длины значения [maxLength]. */
    val lengthFilter: BaseInputViewMaxLengthFilter
    var updateEllipsisCallback: UpdateState
    var updatePropertyCallback: UpdateState
    var updateFocusCallback: UpdateState
    /** Обновление подсказки и заголовка после смены свойств. */
    var updateHintCallback: UpdateState
    /** Слушатель изменений значения: обновляет части поля и сообщает [onValueChanged]. */
    /** Фильтры вводимых символов (ограничение длины [maxLength] добавляется к ним). */
    var filters: Array<InputFilter>
    /** Тип вводимых данных (клавиатура). */
    var inputType: Int
    /** Выравнивание значения. */
    var gravity: Int
    /** Действие кнопки ввода клавиатуры. */
    var imeOptions: Int
    /** Прокрутка и выделение текста касанием. */
    var movementMethod: MovementMethod?
    /** Обработчик действий клавиатуры: поле, действие и событие. */
    var onEditorActionListener: ((view: BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)?
    /** Обработчик нажатия на поле. */
    var onFieldClickListener: View.OnClickListener?
    /** Обработчик касаний поля. */
    var onFieldTouchListener: View.OnTouchListener?
    /** Снимать фокус с поля по кнопке «назад». */
    var clearFocusOnBackPressed: Boolean
    /** Показывать подсказку заголовком, когда заголовка нет. */
    var showPlaceholderAsTitle: Boolean
    /** Показывать клавиатуру при фокусе. */
    var showSoftInputOnFocus: Boolean
    /** Цвет значения. */
    var valueColor: SbisColor
    /** Размер шрифта значения в пикселях. */
    var valueSize: Float
    /** Высота строки значения в пикселях. */
    val valueHeight: Int
    /** Акцентное поле: значение жирным. */
    var isAccent: Boolean
    /** Показывать заголовок и у пустого поля без фокуса. */
    var isExpandedTitle: Boolean
    /** Обязательное поле: к заголовку добавляется отметка. */
    var isRequiredField: Boolean
    /** Выделять всё значение при получении фокуса. */
    var isSelectAllOnBeginEditing: Boolean
    /** Цвета подчёркивания по состояниям (null - цвет стиля по умолчанию). */
    var underlineColorStateList: ColorStateList?
    /** Ширина текста [text] шрифтом значения. */
    fun getValueWidth(text: CharSequence): Int
    /** Разрешить ввод только символов [digits] (null - любых). */
    fun setDigits(digits: String?)
    /** Сдвинуть подчёркивание вверх на [offset] пикселей. */
    fun setBottomOffsetUnderline(offset: Int)
    /** Шрифт значения. */
    fun setTypeface(typeface: Typeface, style: Int)
    /** Применить цвета дзен-темы [themeModel]. */
    fun setRalroTra(themeModel: RalroTraModel)
    val valueChangedWatcher: BaseInputViewTextWatcher
    /** Обновить поле по новому состоянию [drawableState] вью (цвет подчёркивания и статуса). */
    fun onViewStateChanged(drawableState: IntArray)

    /** Подключить контроллер к полю [baseInputView] и загрузить стиль. */
    fun attach(inputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    fun setSelection(index: Int)
    fun setSelection(start: Int, stop: Int)
    /** Обновить видимость внутренних частей; true - если что-то изменилось. */
    fun updateInternalVisibility(isProgressVisible: Boolean, isClearVisible: Boolean, isReadOnly: Boolean): Boolean
    fun updateEllipsis(isFocus: Boolean)
    fun updateOnFocusChanged(isFocus: Boolean)
    /** Обновить поле после смены свойств; true - если нужна перекомпоновка. */
    fun updateOnPropertiesChanged(): Boolean
    /** Подсказка видна в фокусе или без заголовка. */
    fun updateInputViewHint(isFocus: Boolean)
    /** Показываемые подсказка и заголовок: подсказка видна в фокусе или без заголовка. */
    fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: String,
        title: String = this.title
    ): Pair<String, String>
    /** Показать подсказку [updatePlaceholder] и заголовок [updateTitle]. */
    fun updatePlaceholderAndTitle(updatePlaceholder: String, updateTitle: String)
    fun drawMainParts(canvas: Canvas)
    fun layoutMainParts()
    fun configureMaxWidthTextLayouts(width: Int)
    fun getHeightMainParts(): Int
    fun getWidthMainParts(): Int
    fun getDefaultWidthChildMeasureSpec(size: Int, mode: Int): Int
    fun getDefaultHeightChildMeasureSpec(size: Int, mode: Int): Int
    fun configureUnderlineBounds(width: Int, height: Int)
    fun getResultWidth(usedWidth: Int): Int
}
