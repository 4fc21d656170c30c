package ru.gardetra.sbis.design.view.input.mask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.max
import kotlin.math.min

/**
 * Класс-обертка для поля ввода. Отвечает за форматирование текста, вводимого в поле.
 *
 * @param   inputView           - поле [EditText], которому [MaskInputViewTextWatcher] будет применён;
 * @param   valueChangedWatcher - [TextWatcher], который вызывается при изменении текста в поле;
 * @param   mask                - маска;
 * @param   initialText         - предустановленный текст.
 */
class MaskInputViewTextWatcher(
    val inputView: EditText,
    val valueChangedWatcher: TextWatcher,
    mask: String,
    initialText: Editable? = null
) : BaseMaskInputViewTextWatcher(mask) {

    /**
     * Массив с параметрами для каждого символа маски.
     */
    private var symbols: Array<MaskSymbol> = emptyArray()

    /**
     * Буфер для хранения нормализованной маски.
     */
    private var maskBuffer = mask.toCharArray()

    /**
     * Индекс, с которого можно начинать вводить данные
     */
    private var firstEditableIndex = 0

    /**
     * parseMask must come first, because afterTextChanged reads symbols and maskBuffer.
     */
    init {
        parseMask(mask)
        if (initialText != null) {
            newText = initialText
            afterTextChanged(initialText)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Rewriting s below fires this watcher again. The flag makes that nested call a no-op.
        if (!recursiveAfterTextChangedCall) {
            recursiveAfterTextChangedCall = true
            val cursorPosition = with(inputView) {
                // valueChangedWatcher is detached so it is not notified of the intermediate clear
                // and append.
                removeTextChangedListener(valueChangedWatcher)
                when {

                    // Пользователь удаляет текст.
                    oldText.isNotEmpty() && newText.isEmpty() -> {
                        // Every editable slot from the deletion point to the old end goes back to
                        // its placeholder.
                        clearRange(replacementStart, oldText.length, true)
                    }

                    // Пользователь вставляет текст (через bluetooth-клавиатуру или через меню "Вставить из буфера обмена").
                    newText.length > 1 -> {
                        // On a paste the whole buffer is reset, then the text is laid in from
                        // replacementStart.
                        clearRange(0, maskBuffer.size, false)
                        insertText(replacementStart, newText)
                    }

                    // Пользователь вводит текст.
                    else -> insertText(replacementStart, newText)
                }.also {
                    // The field always ends up holding exactly the mask buffer, with the cursor at
                    // the returned index.
                    s.clear()
                    s.append(String(maskBuffer))
                    Selection.setSelection(s, it)
                    addTextChangedListener(valueChangedWatcher)
                }
            }
            recursiveAfterTextChangedCall = false
        }
    }

    /**
     * Вставка текста с учетом маски.
     *
     * @param startPosition - индекс, с которого начинается вставка;
     * @param sequence - текст для вставки.
     *
     * @return позиция, куда должен быть установлен курсор.
     */
    private fun insertText(startPosition: Int, sequence: CharSequence): Int {
        var sequenceIndex = 0
        var maskIndex = startPosition
        val removedChars = mutableListOf<Char>()
        while (maskIndex < maskBuffer.size && sequenceIndex < sequence.length) {
            val symbolParams = symbols[maskIndex]
            val char = sequence[sequenceIndex]
            // A fixed slot is skipped. The input character is consumed only if it equals that
            // fixed character. Example: with a fixed slot at 2, typing 'a' at 2 places it at 3.
            if (symbolParams == MaskSymbol.FIXED) {
                if (maskBuffer[maskIndex] == char) {
                    sequenceIndex++
                }
                maskIndex++
                continue
            }
            // A character that neither matches nor equals the placeholder is dropped without
            // advancing the slot.
            if (symbolParams.matches(char) || char == symbolParams.placeholder) {
                if (maskBuffer[maskIndex] != symbolParams.placeholder || removedChars.isNotEmpty()) {
                    removedChars.add(maskBuffer[maskIndex])
                }
                maskBuffer[maskIndex] = char
                maskIndex++
            }
            sequenceIndex++
        }
        // The cursor is clamped to the range from firstEditableIndex to the buffer size.
        return max(min(maskIndex, maskBuffer.size), firstEditableIndex)
    }

    /**
     * Очистка текста с учетом маски.
     *
     * @param fromIndex    - индекс, с которого начинается очистка;
     * @param removedCount - количество удаляемых символов;
     * @param isDeletion   - флаг, что осуществляется удаление текста.
     *
     * @return позиция, куда должен быть установлен курсор.
     */
    private fun clearRange(fromIndex: Int, removedCount: Int, isDeletion: Boolean): Int {
        var sequenceIndex = fromIndex
        var maskIndex = fromIndex
        // This stays true only if every slot in the range is fixed.
        var isBackSpacePressed = true
        while (maskIndex < fromIndex + removedCount) {
            val symbolParams = symbols[maskIndex]
            if (symbolParams != MaskSymbol.FIXED) {
                maskBuffer[maskIndex] = symbolParams.placeholder
                isBackSpacePressed = false
            } else if (isBackSpacePressed) {
                sequenceIndex = maskIndex + 1
            }
            maskIndex++
        }
        // When only fixed characters were deleted, the nearest editable slot before them is
        // cleared instead, so backspace over a separator erases the preceding character.
        if (isDeletion && isBackSpacePressed) {
            maskIndex--
            do {
                if (maskIndex <= -1 || symbols[maskIndex] != MaskSymbol.FIXED) break
                maskIndex--
            } while (true)
            if (maskIndex > -1) {
                maskBuffer[maskIndex] = symbols[maskIndex].placeholder
            } else {
                // No editable slot precedes the range, so the cursor stays after it.
                maskIndex = fromIndex + removedCount
            }
        } else {
            // Otherwise the cursor goes to the range start, past any leading fixed slots.
            maskIndex = sequenceIndex
        }
        return max(min(maskIndex, maskBuffer.size), firstEditableIndex)
    }

    /**
     * Парсинг маски.
     *
     * @param mask - маска, которую надо парсить.
     */
    private fun parseMask(mask: String) {
        var isPlaceholderFound = true
        // Stays 0 when the mask has no editable symbol.
        var firstEditableIndex = 0
        symbols = Array(mask.length) { index ->
            val currentChar = mask[index]
            val symbolParams = MaskSymbol.values().firstOrNull { it.symbol == currentChar }
            if (symbolParams != null) {
                // Writes by index, so maskBuffer must already be as long as mask.
                maskBuffer[index] = symbolParams.placeholder
                if (symbolParams != MaskSymbol.FIXED && isPlaceholderFound) {
                    isPlaceholderFound = false
                    firstEditableIndex = index
                }
            }
            // Символы, не описанные в MaskSymbol, считаются фиксированными и остаются в буфере как есть.
            symbolParams ?: MaskSymbol.FIXED
        }
        this.firstEditableIndex = firstEditableIndex
    }

    override fun changeMask(newMask: String, editable: Editable) {
        super.changeMask(newMask, editable)
        // The buffer is rebuilt from the new mask before parsing, because parseMask writes into it
        // by index.
        maskBuffer = mask.toCharArray()
        parseMask(mask)
        afterTextChanged(editable)
    }
}
