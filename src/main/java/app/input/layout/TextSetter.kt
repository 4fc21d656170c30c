package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Настройка текста.
 *
 * @param text текст
 * @return лямбда с функцией настройки.
 */
fun setTextSetter(
    text: String
): (params: TextLayout.TextLayoutParams) -> Unit = { it.text = text }
