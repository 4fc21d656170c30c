package ru.gardetra.sbis.design.view.input.money

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.view.input.number.NumberInputViewKeyListener
import ru.gardetra.sbis.design.view.input.number.NumberInputViewWatcher
import ru.gardetra.sbis.design.view.input.utils.safeSetSelection

/**
 * Watcher вводимого текста, [inputView] - наш текущий инпут.
 *
 * @property decorator компонент форматирования денежной суммы.
 * @property valueChangedWatcher TextWatcher, отключаемый на время форматирования.
 * @property inputView поле ввода.
 */
internal class MoneyInputViewTextWatcher internal constructor(
    private val decorator: MoneyDecorator,
    private val inputView: EditText,
    private val valueChangedWatcher: TextWatcher
) : NumberInputViewWatcher() {

    /**
     * Спарка основного констурктора.
     *
     * @param integerPartColor цвет целой части суммы.
     * @param integerPartSize размер целой части суммы.
     * @param fractionPartColor цвет дробной части суммы.
     * @param fractionPartSize размер дробной части суммы.
     * @param inputView инпут.
     */
    constructor(
        @ColorInt integerPartColor: Int,
        @Px integerPartSize: Int,
        @ColorInt fractionPartColor: Int,
        @Px fractionPartSize: Int,
        inputView: EditText,
        valueChangedWatcher: TextWatcher
    ) : this(
        MoneyDecorator(
            inputView.context,
            sizeColorApplier = { style ->
                style.integerPartSize = integerPartSize
                style.fractionPartSize = fractionPartSize
                style.integerPartColor = integerPartColor
                style.fractionPartColor = fractionPartColor
            }
        ),
        inputView,
        valueChangedWatcher
    )

    /**
     * Set while formatting, because rewriting the text fires this watcher again; nested callbacks
     * must be ignored.
     */
    private var isUpdating = false

    /**
     * Нужно ли повторно форматировать значение в поле ввода после обработки изменения.
     */
    var isDecorated = false
    override var isShownZeroValue = false

    /**
     * Позиция в тексте без пробелов, перед которой нужно удалить символ, если был стёрт пробел.
     */
    private var removedSpaceOffset: Int = 0
    private var savedFiltersContainer: Array<InputFilter> = arrayOf()

    override fun afterTextChanged(editableCanBeNull: Editable?) {
        val editable: Editable = editableCanBeNull ?: return
        // Re-entry from the replace and setTextKeepState calls below ends here until the flag is
        // cleared.
        if (isUpdating) return
        isUpdating = true
        /** Отключение слушателя изменения значения на время форматирования. */
        inputView.removeTextChangedListener(valueChangedWatcher)
        /** Сохранение текущих фильтров во временную переменную. */
        savedFiltersContainer = editable.filters
        /** Временное удаление фильтров ввода чисел. */
        editable.filters = savedFiltersContainer
            .filter { filter -> filter !is NumberInputViewKeyListener }
            .toTypedArray()
        val selectionStartIndex: Int = inputView.selectionStart
        val removedSpacesCount: Int = countWhitespaceBefore(selectionStartIndex, editable)
        // Spaces are stripped before the base watcher runs, so its positions must be shifted left
        // by the spaces before the cursor.
        editStartIndex -= removedSpacesCount
        /**
         * При редактировании денежной суммы убираем пробелы. Они помогают визуально оценить сумму,
         * их вставляет компонент форматирования в постфактуме, а сейчас только мешают.
         */
        val value = SpannableStringBuilder(editable)
        var i = 0
        while (i < value.length) {
            if (value[i] == ' ') {
                value.delete(i, i + 1)
                // Step back so the character shifted into position i is checked too. For example,
                // "1 234 5" becomes "12345".
                i--
            }
            i++
        }
        // The cursor moves by the same count. For example, a cursor at 5 in "1 234" lands at 4 in
        // "1234".
        value.safeSetSelection(inputView.selectionStart - removedSpacesCount)
        oldDotIndex -= removedSpacesCount
        super.afterTextChanged(value)
        if (removedSpaceOffset > 0) {
            // A deleted space also removes the digit before it. For example, backspace on the
            // space in "12 345" leaves "1345".
            value.delete(removedSpaceOffset - 1, removedSpaceOffset)
            removedSpaceOffset = 0
        }
        /**
         * Точность вводимого числа.
         */
        val precision = (value.lastIndex - findIntegerPartEnd(value)).coerceAtLeast(0)
        // The cursor position is taken in the space-free text, before the decorator inserts
        // spaces.
        val startCursorIndex = Selection.getSelectionStart(value)
        decorator.configure { val config = this
            config.precision = precision.toUByte()
            config.isNeedAddFractionPart = isNeedAddFractionPart(value)
        }
        /** Инициализация нового состояния декоратора. */
        decorator.changeValue(value.toString())
        /** В отформотированном значении необходимо высчитать сдвиг курсора из-за пробелов. */
        val finalCursorIndex = startCursorIndex + countWhitespaceBefore(startCursorIndex, decorator.formattedValue)
        /** Установка отформотированного значения + курсора. */
        value.replace(0, value.length, decorator.formattedValue)
        value.safeSetSelection(finalCursorIndex)
        /** Вычистка спанов размера и цвета. */
        val spans = value.getSpans(0, value.length, AbsoluteSizeSpan::class.java)
        for (span in spans) {
            value.removeSpan(span)
        }
        val colors = value.getSpans(0, value.length, ForegroundColorSpan::class.java)
        for (color in colors) {
            value.removeSpan(color)
        }
        // This replace fires the watchers again, and isUpdating makes the nested call return at
        // once.
        editable.replace(0, editable.length, value)
        inputView.text.safeSetSelection(Selection.getSelectionStart(value))
        oldDotIndex = -1
        /**
         * Если повторное форматирование не требуется, восстанавливаем слушатель и фильтры.
         */
        if (!isDecorated) {
            // The flag is cleared before the listener returns, so the next user edit is processed.
            isUpdating = false
            inputView.addTextChangedListener(valueChangedWatcher)
            editable.filters = savedFiltersContainer
            return
        }
        val value2 = inputView.text
        if (value2.isNotEmpty()) {
            /**
             * Проставление точности перед форматированием.
             */
            val precision2 = (value2.lastIndex - findIntegerPartEnd(value2)).coerceAtLeast(0).toUByte()
            decorator.configure { val config = this
                config.precision = precision2
                config.isNeedAddFractionPart = isNeedAddFractionPart(value2)
            }
            /** Очистка строки от пробелов. */
            val unformattedString = value2
                .toString()
                .filter { char -> char.isWhitespace().not() }.toString()
            decorator.changeValue(unformattedString)
            /** Установка отформатированной строки в инпут с сохранением состояния. */
            inputView.setTextKeepState(decorator.formattedValue)
        }
        inputView.addTextChangedListener(valueChangedWatcher)
        editable.filters = savedFiltersContainer
        // The flag is cleared last, so nothing done above re-enters formatting.
        isUpdating = false
    }

    /**
     * Если удалили всего 1 символ, ищется его индекс, а после и количество пробелов до него, необходимо для
     * вычитания из [editStartIndex].
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        if (text == null) return
        if (isUpdating) return
        super.beforeTextChanged(text, start, count, after)
        /** Обрабатываем случаи удаления одного символа. */
        if (count - after != 1) {
            return
        }
        /**
         * Если удалён пробел, из его индекса вычитаем количество пробелов до него.
         */
        removedSpaceOffset = if (text.toString()[start].isWhitespace()) {
            // start is inside the text because at least one character is removed. When start is 0,
            // the offset is 0 and nothing extra is deleted.
            start - countWhitespaceBefore(start - 1, text)
        } else {
            0
        }
    }

    /**
     * Нужно ли добавлять дробную часть к непустому значению.
     */
    internal fun isNeedAddFractionPart(text: CharSequence): Boolean =
        (isShownZeroValue || !isDeleting) && text.isNotEmpty()

    private companion object {
        /**
         * Utility-метод.
         *
         * Считает количество пробелов в строке до [endIndex]. Для индекса вне строки возвращает 0.
         *
         * @param endIndex индекс, до которого необходимо посчитать пробелы.
         * @param charSequence строка, в которой будут считаться пробелы.
         * @return количество пробелов.
         */
        private fun countWhitespaceBefore(endIndex: Int, charSequence: CharSequence): Int {
            val range = IntRange(0, charSequence.length)
            // The range includes length, so endIndex == length counts every space, and a negative
            // index gives 0.
            if (0 in range && endIndex in range) {
                var whitespaceCount = 0
                for (character in charSequence.subSequence(0, endIndex)) {
                    if (character.isWhitespace()) whitespaceCount += 1
                }
                return whitespaceCount
            }
            return 0
        }
    }
}
