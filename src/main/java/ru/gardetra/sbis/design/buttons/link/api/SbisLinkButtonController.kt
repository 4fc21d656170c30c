package ru.gardetra.sbis.design.buttons.link.api

import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Заголовок кнопки [text] и сторона [position], с которой он стоит от иконки.
 */
data class SbisButtonTitle(val text: CharSequence, val position: HorizontalPosition = HorizontalPosition.RIGHT)

/**
 * Содержимое кнопки-ссылки: заголовок [title] (null — без заголовка).
 */
data class SbisLinkButtonModel(val title: SbisButtonTitle?)

/**
 * Контроллер кнопки-ссылки: заголовок и иконка цвета ссылки без фона, выравнивание содержимого
 * [align] в ширине кнопки, высота по размеру кнопки.
 */
class SbisLinkButtonController : SbisIconAndTextButtonController<SbisButtonSize>(SbisButtonSize.M) {

    /** Выравнивание содержимого, если кнопка шире него. */
    var align: HorizontalAlignment = HorizontalAlignment.CENTER
        set(value) {
            field = value
            button.invalidate()
        }

    /** Сторона заголовка относительно иконки. */
    var titlePosition: HorizontalPosition = HorizontalPosition.RIGHT
        set(value) {
            field = value
            button.invalidate()
        }

    val model: SbisLinkButtonModel
        get() = SbisLinkButtonModel(title?.takeIf { it.isNotEmpty() }?.let { SbisButtonTitle(it, titlePosition) })

    init {
        style = linkButtonStyle
    }

    override fun getTitleSize(): Float = size.titleSizeDp * button.resources.displayMetrics.scaledDensity

    override fun getIconSize(): Float = size.iconSizeDp * button.resources.displayMetrics.density

    override fun onContentChanged() {
        button.minimumHeight = (size.heightDp * button.resources.displayMetrics.density).toInt()
        super.onContentChanged()
    }
}
