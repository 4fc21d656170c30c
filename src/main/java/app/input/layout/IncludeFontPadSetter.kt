package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Настройка учёта отступов шрифта.
 *
 * @param includeFontPad учитывать ли отступы шрифта
 * @return лямбда с функцией настройки.
 */
fun setIncludeFontPadFontPadSetter(
    includeFontPad: Boolean
): (params: TextLayout.TextLayoutParams) -> Unit = { it.includeFontPad = includeFontPad }
