package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.view.View
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

/** API многострочного поля ввода: число строк и правая иконка. */
interface MultiLineInputViewApi {
    /** Число строк текста в поле. */
    val lineCount: Int
    /** Высота строки в пикселях. */
    val lineHeight: Int
    /** Наибольшее число видимых строк (текст сверх них без фокуса обрезается многоточием). */
    var maxLines: Int
    /** Наименьшее число строк поля. */
    var minLines: Int
    /** Обработчик нажатия на правую иконку. */
    var onRightIconViewClickListener: ((View?) -> Unit)?
    /** Правая иконка (null - без иконки). */
    var rightIconView: MultilineRightIcon?
}
