package app.input.layout

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Настройка параметров ссылки.
 *
 * @param controller     == текущий контроллер
 * @param isLinkFontIcon используется ли шрифтовая иконка в качестве ссылки
 * @return лямбда-функция настройки.
 */
fun linkParamsConfigurer(
    controller: SingleLineInputViewController,
    isLinkFontIcon: Boolean
): (params: TextLayout.TextLayoutParams) -> Unit =
    {
        it.paint.color = controller.styleHolder.style.linkTextColor
        it.paint.textSize = if (isLinkFontIcon) controller.styleHolder.style.linkIconSize else controller.styleHolder.style.linkTextSize
        if (isLinkFontIcon) {
            // Only font-icon links swap the typeface and use linkIconSize. Text links keep the
            // paint's current typeface. Font padding is always turned off.
            it.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(controller.context)
        }
        it.includeFontPad = false
    }
