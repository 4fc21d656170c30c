package app.logo

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.logo.LogoController

/**
 * Устанавливает в параметры [TextLayout] размер текста логотипа из [LogoController].
 */
internal class LogoTextSizeSetter(private val logoController: LogoController) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        // Read on every call, so the size follows the current style holder.
        params.paint.textSize = logoController.styleHolder.logoTextSize
    }
}
