/*
 * Fills TextLayout parameters with the logo controller's title, turned into spanned text using the
 * style data that its current style yields for the controller's context.
 */
package app.logo

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.logo.LogoController

/**
 * Устанавливает в параметры [TextLayout] текст заголовка из [LogoController].
 */
internal class LogoTitleTextSetter(
        private val logoController: LogoController
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = logoController.title.getSpannedString(logoController.style.getStyleData(logoController.context), logoController.context)
    }
}
