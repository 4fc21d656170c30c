package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter

/**
 * Форматтер для телефона
 *
 * @param inputView - представление поля ввода (инпут)
 *
 * @see BaseInputView
 *
 * @property phoneFormat - формат номера
 */
internal class PhoneInputViewTextWatcher(
    inputView: BaseInputView,
    private val valueWatcher: TextWatcher
) : TextWatcher {

    private val inputView: MaskEditText = inputView.inputView
    private var multiCharChange = false
    private var changeStart = 0
    private val formatter = PhoneInputViewFormatter(PhoneFormat.MOBILE, this.inputView.resources)

    var phoneFormat: PhoneFormat = PhoneFormat.MOBILE
        set(value) {
            field = value
            formatter.updatePhoneFormat(value, inputView.resources)
            // Reformats the current text at once under the new format.
            afterTextChanged(this.inputView.text)
        }

    init {
        // Replaces any filters already set on the field. The dialer listener runs first, then the
        // formatter's length limit.
        inputView.setFilters(arrayOf<InputFilter>(PhoneInputDialerKeyListener, formatter.lengthFilter))
    }

    private var updating = false

    /**
    Метод TextWatcher вызывается до того как текст был изменен.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
    Метод TextWatcher  вызывается после изменения текста.
     */
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        if (!inputView.isFocused && s.isEmpty()) return

        // Formatting edits s, which calls back into this method. The flag stops that recursion.
        if (updating) return
        updating = true

        // Detached during formatting so valueWatcher sees none of the intermediate edits.
        inputView.removeTextChangedListener(valueWatcher)

        // при многосимвольном изменении удаляем текст перед местом вставки
        if (phoneFormat == PhoneFormat.MOBILE && multiCharChange)
            // If a pasted value starts at offset 3, the three characters before it are removed, so
            // only the pasted text gets formatted.
            s.delete(0, changeStart)

        formatter.formatWithoutFilter(s)
        inputView.addTextChangedListener(valueWatcher)

        updating = false

        return
    }

    /**
    Метод для определения, что изменилось значение полностью, а не посимвольно.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A paste or replacement inserts more than one character. The start offset is kept to trim
        // the text before it.
        multiCharChange = count > 1
        changeStart = start
    }
}
