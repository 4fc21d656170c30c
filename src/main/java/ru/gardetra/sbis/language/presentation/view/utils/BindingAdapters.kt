package ru.gardetra.sbis.language.presentation.view.utils

import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * Текст кнопки из разметки: задаёт заголовок [SbisButton], а не текст самой вью.
 */
fun setText(button: SbisButton, text: String?) {
    button.title = text
}
