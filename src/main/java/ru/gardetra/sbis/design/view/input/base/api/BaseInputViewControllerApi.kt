package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.widget.EditText
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState

/**
 * Публичное API поля ввода [BaseInputView]: значение, заголовок, подсказка, статус валидации и обработчики.
 */
interface BaseInputViewApi {
    /** Значение поля. */
    var value: CharSequence
    /** Заголовок над полем. */
    var title: CharSequence
    /** Подсказка в пустом поле. */
    var placeholder: CharSequence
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
    val baseInputView: BaseInputView
    val context: Context
    val inputView: EditText
    val titleView: TextLayout
    val clearView: TextLayout
    val iconView: TextLayout
    val validationStatusView: TextLayout
    val progressView: Drawable
    val touchManager: TextLayoutTouchManager
    val innerSpacing: Int
    val isInputViewFocused: Boolean
    var actualKeyListener: KeyListener?
    /** Ограничение длины значения [maxLength]. */
    val lengthFilter: BaseInputViewMaxLengthFilter
    var updateEllipsisCallback: UpdateState
    var updatePropertyCallback: UpdateState
    var updateFocusCallback: UpdateState
    /** Обновление подсказки и заголовка после смены свойств. */
    var updateHintCallback: UpdateState
    /** Слушатель изменений значения: обновляет части поля и сообщает [onValueChanged]. */
    val valueChangedWatcher: TextWatcher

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
        placeholder: CharSequence,
        title: CharSequence = this.title
    ): Pair<CharSequence, CharSequence>
    /** Показать подсказку [updatePlaceholder] и заголовок [updateTitle]. */
    fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence)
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
