package ru.gardetra.sbis.design.view.input.mask

import android.text.Editable
import android.text.TextWatcher

/**
 * Основа слушателя текста поля с маской: запоминает, какой текст [oldText] заменяется, каким
 * [newText] и с какой позиции [replacementStart]; форматирование по маске [mask] - в
 * [afterTextChanged] наследника.
 *
 * @param mask маска поля
 */
abstract class BaseMaskInputViewTextWatcher(mask: String) : TextWatcher {

    /** Маска поля. */
    var mask: String = mask
        private set

    /** Заменённая часть текста (до изменения). */
    protected var oldText: CharSequence = ""

    /** Вставленная часть текста (после изменения). */
    protected var newText: CharSequence = ""

    /** Позиция начала замены. */
    protected var replacementStart: Int = 0

    /**
     * Идёт ли переписывание текста самим слушателем: изменения, которые он вносит, не
     * запоминаются как ввод пользователя.
     */
    protected var recursiveAfterTextChangedCall: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s == null || recursiveAfterTextChangedCall) return
        oldText = s.subSequence(start, start + count)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || recursiveAfterTextChangedCall) return
        newText = s.subSequence(start, start + count)
        replacementStart = start
    }

    /** Сменить маску на [newMask]; наследник переформатирует текст [editable] по новой маске. */
    open fun changeMask(newMask: String, editable: Editable) {
        mask = newMask
    }
}
